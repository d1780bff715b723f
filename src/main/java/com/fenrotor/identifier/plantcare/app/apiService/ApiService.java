/*
 * Retrofit interface with one endpoint: it POSTs a CategoryId as the request body to
 * api/v1/category/get and returns a Call that yields CategoryResponseData.
 */
package com.fenrotor.identifier.plantcare.app.apiService;

import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import request.CategoryId;

public interface ApiService {
    @POST("api/v1/category/get")
    Call<CategoryResponseData> getCategoryDetail(@Body CategoryId categoryId);
}
