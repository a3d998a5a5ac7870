/*
 * Exposes POST /callback/data, binds the JSON body to a CrawlerResult, echoes it to standard
 * output, and always answers with ApiResponse.success().
 */
package com.elsato.crawler.callback.controller;

import com.alibaba.fastjson.JSON;
import com.elsato.crawler.callback.bean.ApiResponse;
import com.elsato.crawler.callback.bean.CrawlerResult;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/callback")
public class IndexController {

    private static final Logger log = LoggerFactory.getLogger(IndexController.class);

    @PostMapping("/data")
    public ApiResponse<String> receive(@RequestBody CrawlerResult crawlerResult) throws IOException {
        // fastjson serializes through the getters, so all six fields appear here, unlike the
        // reduced form from CrawlerResult.toJSONString().
        System.out.println(JSON.toJSONString(crawlerResult));
        return ApiResponse.success();
    }
}
