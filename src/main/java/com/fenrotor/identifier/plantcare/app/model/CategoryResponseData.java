/*
 * Plain mutable holder for a category response: a numeric code, a success flag, a free-text
 * description and one nested ResponseData payload, each read and written through its own getter
 * and setter with no checks.
 */
package com.fenrotor.identifier.plantcare.app.model;

public class CategoryResponseData {
    private int code;
    private boolean success;
    /**
     * Null until setResponseData is called.
     */
    private ResponseData responseData;
    private String description;

    // Getters and setters
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResponseData getResponseData() {
        return responseData;
    }
    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
}
