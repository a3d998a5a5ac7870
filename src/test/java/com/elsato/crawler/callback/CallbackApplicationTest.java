/*
 * Starts the application through its main method, then checks that fastjson throws JSONException
 * when parsing input carrying a "@type" field.
 */
package com.elsato.crawler.callback;

import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import org.junit.jupiter.api.Test;

class CallbackApplicationTest {

    @Test
    void mainTurnsOnSafeMode() throws Exception {
        // Port 0 lets the embedded server bind any free port, so the test never clashes with a
        // running instance.
        CallbackApplication.main(new String[] {"--server.port=0"});
        assertThatThrownBy(() -> JSON.parse("{\"@type\":\"java.util.TreeMap\"}")).isInstanceOf(JSONException.class);
    }
}
