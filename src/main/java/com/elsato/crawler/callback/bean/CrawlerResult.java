/*
 * Carries one crawler callback: the task and user it belongs to, where it is delivered, caller
 * context, the payload and a retry count. Besides plain getters and setters, it can build a
 * reduced JSON form that keeps only the parts meant for the receiver.
 */
package com.elsato.crawler.callback.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class CrawlerResult {

    private  String  taskId;
    private  String  userId;
    private  String  callbackUrl;
    private  JSONObject bizContext;
    private  String  data;
    private  int  retryTimes;

    /**
     * Only taskId, bizContext and data are written, and userId, callbackUrl and retryTimes are
     * left out. bizContext nests as a JSON object while data stays a string, and fastjson by
     * default omits any of the three that is null.
     */
    public String toJSONString(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("taskId",taskId);
        jsonObject.put("bizContext",bizContext);
        jsonObject.put("data",data);
        return JSON.toJSONString(jsonObject);
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getCallbackUrl() {
        return this.callbackUrl;
    }

    public JSONObject getBizContext() {
        return this.bizContext;
    }

    public String getData() {
        return this.data;
    }

    public int getRetryTimes() {
        return this.retryTimes;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setCallbackUrl(final String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setBizContext(final JSONObject bizContext) {
        this.bizContext = bizContext;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public void setRetryTimes(final int retryTimes) {
        this.retryTimes = retryTimes;
    }
}
