/*
 * Starts the Spring Boot service that receives crawler callbacks, scanning every component under
 * com.elsato, after switching fastjson to safe mode.
 */
package com.elsato.crawler.callback;

import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.elsato")
public class CallbackApplication {

    public static void main(String[] args) throws IOException {
        // Set before the application starts so that fastjson's autoType handling is already off
        // when any request body is parsed.
        ParserConfig.getGlobalInstance().setSafeMode(true);
        SpringApplication.run(CallbackApplication.class,args);
    }
}
