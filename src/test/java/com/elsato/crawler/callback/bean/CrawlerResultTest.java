/*
 * Checks the JSON that CrawlerResult.toJSONString produces: of the five fields set, only taskId
 * and bizContext come out, while userId, callbackUrl and retryTimes are dropped, and the unset
 * data field is absent too.
 */
package com.elsato.crawler.callback.bean;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class CrawlerResultTest {

    @Test
    void toJSONStringKeepsOnlyTaskIdBizContextAndData() {
        CrawlerResult result = new CrawlerResult();
        result.setTaskId("t1");
        result.setUserId("u1");
        result.setCallbackUrl("http://localhost/cb");
        result.setBizContext(new JSONObject().fluentPut("k", "v"));
        result.setRetryTimes(3);

        // Both sides are parsed into JSONObjects so the comparison ignores key order and
        // whitespace.
        assertThat(JSON.parseObject(result.toJSONString()))
                .isEqualTo(JSON.parseObject("{\"taskId\":\"t1\",\"bizContext\":{\"k\":\"v\"}}"));
    }
}
