/*
 * Boots the whole callback application through its main method on a random port and posts a
 * six-field JSON body to /callback/data. It then checks the exact reply text, and that one line
 * written to standard output holds every request field.
 */
package com.elsato.crawler.callback.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.elsato.crawler.callback.CallbackApplication;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

/**
 * UseMainMethod.ALWAYS runs main, so any setup done there also applies to this context.
 */
@SpringBootTest(classes = CallbackApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        useMainMethod = SpringBootTest.UseMainMethod.ALWAYS)
@ExtendWith(OutputCaptureExtension.class)
class IndexControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void receivePrintsEveryFieldAndAnswersSuccess(CapturedOutput output) {
        Map<String, Object> body = Map.of("taskId", "t1", "userId", "u1", "callbackUrl", "http://localhost/cb",
                "bizContext", Map.of("k", "v"), "data", "d1", "retryTimes", 2);
        ResponseEntity<String> reply = rest.postForEntity("/callback/data", body, String.class);

        assertThat(reply.getStatusCode().value()).isEqualTo(200);
        // The exact string pins key order and requires data to be written as null rather than left
        // out.
        assertThat(reply.getBody()).isEqualTo("{\"code\":0,\"message\":\"success\",\"data\":null}");
        // The first stdout line containing "t1" in quotes is taken as the printed callback;
        // orElseThrow fails the test if none appears.
        String line = output.getOut().lines().filter(l -> l.contains("\"t1\"")).findFirst().orElseThrow();
        // JSON.toJSON turns the request map into a JSONObject, so equality checks the keys and
        // values rather than their order.
        assertThat(JSON.parseObject(line)).isEqualTo(JSON.toJSON(body));
    }
}
