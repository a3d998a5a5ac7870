package com.elsato.crawler.callback.bean;

/**
 * The reply body of the callback endpoint: a code, a message and an optional payload.
 */
public class ApiResponse<T> {

    private  int  code;
    private  String  message;
    private  T  data;

    public static <T> ApiResponse<T> success(){
        ApiResponse<T> response = new ApiResponse<>();
        response.code = 0;
        response.message = "success";
        return response;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public T getData() {
        return this.data;
    }
}
