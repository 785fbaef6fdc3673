/*
 * Declares the Retrofit service for the app's backend. Each method maps one HTTP endpoint to a
 * Call, and the caller must execute or enqueue that Call to send the request. Paths are relative
 * to the base URL of the Retrofit instance that builds the service. Query maps are appended to the
 * URL, and @Body objects and lists are serialized by that instance's converter. Both refresh and
 * login answer with an AccessToken. The banner comments group the endpoints into outlet, stock,
 * sales, HET, proposal and session calls, followed by product lookups and a multipart display
 * upload.
 */
package com.zaltaria.s3spg.api

import com.zaltaria.s3spg.model.AccessToken
import com.zaltaria.s3spg.model.Area
import com.zaltaria.s3spg.model.AreaCoverage
import com.zaltaria.s3spg.model.Cost
import com.zaltaria.s3spg.model.HETList
import com.zaltaria.s3spg.model.HETTrans
import com.zaltaria.s3spg.model.HistorySales
import com.zaltaria.s3spg.model.OutletFocus
import com.zaltaria.s3spg.model.OutletFocusList
import com.zaltaria.s3spg.model.OutletList
import com.zaltaria.s3spg.model.PostResult
import com.zaltaria.s3spg.model.PostResultDisplay
import com.zaltaria.s3spg.model.PostResultStock
import com.zaltaria.s3spg.model.ProductFocusList
import com.zaltaria.s3spg.model.ProductList
import com.zaltaria.s3spg.model.Proposal
import com.zaltaria.s3spg.model.Register
import com.zaltaria.s3spg.model.Sales
import com.zaltaria.s3spg.model.SalesRequest
import com.zaltaria.s3spg.model.Session
import com.zaltaria.s3spg.model.Stock
import com.zaltaria.s3spg.model.StockList

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

interface Api {
    @FormUrlEncoded
    @POST("refresh")
    fun refresh(@Field("refresh_token") refresh_token: String): Call<AccessToken>

    /**
     * ==================================================================================
     * ================================ TOKO ============================================
     * ==================================================================================
     */
    ///Get Outlet  : v1/customer-outletByArea
    @GET("v1/customer-outletByArea")
    fun getOutlet(@QueryMap param: Map<String, String>): Call<OutletList>

    ///Get Outlet Focus  : v1/spg-visit-outlets-byUser
    @GET("v1/spg-visit-outlets-byUser")
    fun getOutletFocus(@QueryMap param: Map<String, String>): Call<OutletFocusList>

    ///Submit Outlet Focus  : v1/spg-visit-outlets-request
    @POST("v1/spg-visit-outlets-request")
    fun submitOuletFocus(@Body param: ArrayList<OutletFocus>): Call<OutletFocusList>

    ///Get Customer Coverage  : api/Others/CustCoverage
    @GET("api/Others/CustCoverage")
    fun getCustCoverage(@QueryMap params: Map<String, String>): Call<ArrayList<AreaCoverage>>

    /**
     * ==================================================================================
     * ================================ STOCK ===========================================
     * ==================================================================================
     */

    ///Get Stock : v1/daily-stocksByOutletSPG
    @GET("v1/daily-stocksByOutletSPG")
    fun getStock(@QueryMap param: Map<String, String>): Call<StockList>

    ///Submit Stock : v1/daily-stocksBySPG
    @POST("v1/daily-stocksBySPG")
    fun submitStock(@Body param: ArrayList<Stock>): Call<PostResultStock>

    /**
     * ==================================================================================
     * ================================ SALES ===========================================
     * ==================================================================================
     */
    ///Get History Sales  : api/Others/HistorySales

    @POST("api/Others/HistorySales")
    fun getHistorySales(@Body request: SalesRequest?): Call<ArrayList<HistorySales>>


    /**
     * ==================================================================================
     * ================================ HET =============================================
     * ==================================================================================
     */
    ///Get All HET : v1/compare-product-mapings-bySpg
    @GET("v1/compare-product-mapings-bySpg")
    fun getAllHet(@QueryMap param: Map<String, String>): Call<HETList>

    ///Submit HET : v1/het-trans
    @POST("v1/het-trans")
    fun submitHetTrans(@Body hetTrans: HETTrans): Call<HETTrans>

    ///Submit HET All : v1/het-trans-all
    @POST("v1/het-trans-all")
    fun submitHetTransAll(@Body transList: ArrayList<HETTrans>): Call<ArrayList<HETTrans>>

    /**
     * ==================================================================================
     * ================================ PROPOSAL ========================================
     * ==================================================================================
     */

    ///Get Cost Level  : api/Others/CostLevel
    @GET("api/Others/CostLevel")
    fun getCostLevel(@QueryMap params: Map<String, String>): Call<ArrayList<Cost>>


    ///Submit Proposal  : api/Others/ProposalExpense
    @POST("api/Others/ProposalExpense")
    fun SubmitProposal(@Body proposal: Proposal): Call<PostResult>


    /**
     * ==================================================================================
     * ================================ SESSION =========================================
     * ==================================================================================
     */

    ///Login  : api/Others/Login
    @GET("api/Others/Login")
    fun getLogin(@QueryMap formData: Map<String, String>): Call<Sales>

    ///Register  : register
    @POST("register")
    fun getRegister(@QueryMap formData: Map<String, String>): Call<Register>

    ///Get Area  : api/Others/Area
    @GET("api/Others/Area")
    fun getArea(): Call<ArrayList<Area>>

    ///Login : login
    @POST("login")
    fun login(@QueryMap formData: Map<String, String>): Call<AccessToken>

    ///Version: version
    @POST("version")
    fun getVersion(@QueryMap formData: Map<String, String>): Call<Session>

    /**
     * The static Content-Type header is added to this GET even though it sends no body. Each entry
     * of params becomes a query parameter, so a map with two keys yields two name=value pairs
     * after the path.
     */
    @GET("v1/products-byVal")
    @Headers("Content-Type: application/json")
    fun getProduct(@QueryMap params: Map<String, String>): Call<ProductList>

    ///Get Focus Product  : v1/products-focusAreaByUser
    @GET("v1/products-focusAreaByUser")
    fun getProductFocus(@QueryMap param: Map<String, String>): Call<ProductFocusList>

    ///Submit Display File : v1/produk-display
    @Multipart
    @Headers("Accept: application/json")
    @POST("v1/produk-display")
    fun submitDisplay(
        @PartMap params: HashMap<String, RequestBody>,
        @Part part1: MultipartBody.Part?,
        @Part part2: MultipartBody.Part?,
        @Part part3: MultipartBody.Part?,
        @Part part4: MultipartBody.Part?,
        @Part part5: MultipartBody.Part?,
        @Part part6: MultipartBody.Part?
    ): Call<PostResultDisplay>
}
