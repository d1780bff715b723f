/*
 * Builds Retrofit clients for the plant API and holds static CategoryId request bodies. Each
 * getClient call makes a new Retrofit but reuses one lazily made OkHttpClient, so its connection
 * pool is shared across calls.
 */
package app.network;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import okhttp3.OkHttpClient;
import request.CategoryId;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the plant API (MyApplication.baseUrl) and the category request bodies the
 * screens send. categoryId is the one the see-all screens read: it is set to the section's id
 * before one of them starts. The diagnose screens send the diagnose id under three names.
 */
public class ApiClient {

    public static CategoryId primaryCategoryId = new CategoryId("plant-care");
    public static CategoryId secondaryCategoryId = new CategoryId("popular-plants");
    /**
     * This is a mutable static, so a value set by one screen stays for every later reader until it
     * is reassigned.
     */
    public static CategoryId categoryId = new CategoryId("plant-care");
    /**
     * These three hold equal ids but are separate objects, so reassigning one leaves the other two
     * unchanged.
     */
    public static CategoryId apiKey = new CategoryId("plant-diagnose");
    public static CategoryId categoryParam = new CategoryId("plant-diagnose");
    public static CategoryId BASE_URL = new CategoryId("plant-diagnose");

    private static OkHttpClient httpClient;

    /**
     * A Retrofit with the Gson converter against the API's base URL. Callbacks run on the main
     * thread, as Retrofit does on a device.
     */
    public static Retrofit getClient(Context context) {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        // The trailing slash is appended because Retrofit requires a base URL ending in '/';
        // relative endpoint paths then resolve under it.
        return new Retrofit.Builder()
                .baseUrl(HostMapper.map(MyApplication.baseUrl) + "/")
                .client(httpClient)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Retrofit getRetrofit(Context context) {
        return getClient(context);
    }
}
