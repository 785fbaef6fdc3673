/*
 * Keeps one shared controller that pulls master data from a Retrofit Api and writes it into the
 * local DB. The data covers areas, customer coverage, costs, sales history, outlets, outlet and
 * product focus, products, stock and HET rows, and the controller also posts stock and display
 * submissions back. Each fetch builds an Api from RetroClient with a token, enqueues the call,
 * stores the rows through an insert helper on success, then reports to the one listener registered
 * through the matching setter. The DB handle, Context, encryptor and access token live in the
 * companion and are only set by getInstance, so getInstance must run first. Without it every DB
 * step is skipped by the null-safe calls, and the methods return false, null or empty lists.
 */
package com.zaltaria.s3spg.databases

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.zaltaria.s3spg.api.Api
import com.zaltaria.s3spg.api.RetroClient
import com.zaltaria.s3spg.helper.Enkrip
import com.zaltaria.s3spg.model.AccessToken
import com.zaltaria.s3spg.model.Area
import com.zaltaria.s3spg.model.AreaCoverage
import com.zaltaria.s3spg.model.Cost
import com.zaltaria.s3spg.model.ErrorResponse
import com.zaltaria.s3spg.model.HETList
import com.zaltaria.s3spg.model.HistorySales
import com.zaltaria.s3spg.model.Outlet
import com.zaltaria.s3spg.model.OutletFocus
import com.zaltaria.s3spg.model.OutletFocusList
import com.zaltaria.s3spg.model.OutletList
import com.zaltaria.s3spg.model.PostResultDisplay
import com.zaltaria.s3spg.model.PostResultStock
import com.zaltaria.s3spg.model.Product
import com.zaltaria.s3spg.model.ProductFocus
import com.zaltaria.s3spg.model.ProductFocusList
import com.zaltaria.s3spg.model.ProductHet
import com.zaltaria.s3spg.model.ProductList
import com.zaltaria.s3spg.model.SalesRequest
import com.zaltaria.s3spg.model.Session
import com.zaltaria.s3spg.model.Stock
import com.zaltaria.s3spg.model.StockList
import com.zaltaria.s3spg.model.Teritory
import com.zaltaria.s3spg.model.TransDisplay

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * getInstance hands out one shared object, so a listener set by one screen replaces another
 * screen's listener for the same request, and the result fields below are shared by every caller.
 */
class MasterController {

    /**
     * Rebuilt on each request with that request's token; a newer request overwrites it, while
     * calls already enqueued keep running on their own client.
     */
    private var service: Api? = null

    /**
     * Listener slots, one per request type; each is null until its setter is called and is checked
     * for null before every notification.
     */
    private var callBackGetArea: CallBackGetArea? = null

    private var callBackGetCustCoverage: CallBackGetCustCoverage? = null

    private var callBackGetCost: CallBackGetCost? = null

    private var callBackGetSales: CallBackGetSales? = null

    private var callBackAll: CallBackGetAll? = null

    /**
     * Last lists received from the server; they stay null until a successful reply with a body,
     * and a failed request leaves the previous list in place and hands that list to the listener.
     */
    var userList: ArrayList<Area>? = null
    var costList: ArrayList<Cost>? = null
    var salesList: ArrayList<HistorySales>? = null
    var userCoverage: ArrayList<AreaCoverage>? = null

    /**
     * Re-queried from the DB on every read; null when getInstance has not provided a DB.
     */
    val areaAktif: ArrayList<Area>? get() = data?.getAreaBySatus(1)

    /**
     * Never returns null: a missing DB or a null query result gives a new empty list.
     */
    fun getCostAktif(level: Int): ArrayList<Cost> {
        val model = data?.getCostByLevel(level)
        return model ?: ArrayList()
    }

    fun GetAllDataFromServer(): Boolean {
        return true
    }

    /**
     * Null input returns false without touching the DB; otherwise the DB's own result is returned,
     * with a missing DB counted as false.
     */
    fun InsertUpdateArea(area: Area?): Boolean {
        return if (area == null) false else data
            ?.insertUpdateArea(area) == true
    }

    /**
     * A null or empty list returns true. For a non-empty list every row is written, but each write
     * overwrites the result, so only the last row decides it; e.g. rows failing, failing,
     * succeeding return true.
     */
    fun InsertUpdateArea(areaUnit: ArrayList<Area>?): Boolean {
        var hasil = true
        if (areaUnit != null) {

            hasil = true
            for (areas in areaUnit) {
                hasil = data?.insertUpdateArea(areas) == true
            }
        }
        return hasil
    }

    /**
     * Authenticates with the hex form of a value produced by the companion encryptor rather than
     * with the stored access token.
     */
    fun GetAllAreaFromServer(salesId: String?) {
        // If encryption throws, the trace is printed and the client is built from the catch
        // branch's value; when the encryptor is null, bytesToHex receives null.
        val cryp = try {
            val enkrip = enkrip
            val token = enkrip?.encrypt("has password:has password")
            Enkrip.bytesToHex(token)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        val mService = RetroClient.getClient(cryp).create(Api::class.java)
        service = mService
        val call = service?.getArea()
        // The listener receives userList in every branch, so on failure it gets whatever the last
        // successful fetch stored, possibly null, together with false.
        call?.enqueue(object : Callback<ArrayList<Area>> {
            override fun onResponse(call: Call<ArrayList<Area>>, response: Response<ArrayList<Area>>) {
                if (response.isSuccessful) {
                    val areas = response.body()
                    // Rows are persisted before the listener runs, so a listener reading the DB
                    // already sees the new areas; the insert result itself is ignored.
                    if (areas != null) {
                        userList = areas
                        InsertUpdateArea(areas)
                    }
                    if (callBackGetArea != null) {
                        callBackGetArea!!.resultReady(userList, true)
                    }
                } else {

                    if (callBackGetArea != null) {
                        callBackGetArea!!.resultReady(userList, false)
                    }
                }
            }

            // Network or conversion failure; unlike the coverage and outlet requests, no toast is
            // shown here.
            override fun onFailure(call: Call<ArrayList<Area>>, t: Throwable) {
                if (callBackGetArea != null) {
                    callBackGetArea!!.resultReady(userList, false)

                }
            }
        })

    }

    /**
     * Only one listener is kept; passing null stops notifications.
     */
    fun setCallBackGetArea(callback: CallBackGetArea?) {
        callBackGetArea = callback
    }

    interface CallBackGetArea {
        fun resultReady(area: ArrayList<Area>?, hasil: Boolean)
    }


    /**
     * A null login short-circuits to null without a DB query.
     */
    fun getSessionByVal(login: String?): Session? {
        return if (login == null) {
            null
        } else data?.getSessionByVal(login)
    }

    /**
     * Returns the DB rows for this area and bu, or an empty list when the DB is absent or the
     * query returns null.
     */
    fun getCustCoverage(area: Int, bu: Int): ArrayList<AreaCoverage> {
        val list = data?.getCustCoverageByAreaBuToday(area, bu)
        return list?:ArrayList()
    }
    fun getCustTeritory(area: Int, bu: Int): ArrayList<Teritory> {
        val list = data?.getCustCoverageTeritoryByAreaBuToday(area, bu)
        return list?:ArrayList()
    }

    /**
     * Same contract as the single-area insert: false for null input or a missing DB.
     */
    fun InsertUpdateCustCoverage(areaUnit: AreaCoverage?): Boolean {
        return if (areaUnit == null) false else data
            ?.insertUpdateCustCoverage(areaUnit) == true
    }

    /**
     * Null or empty input returns true; otherwise only the last row's write decides the result, as
     * in the area list version.
     */
    fun InsertUpdateCustCoverage(areaUnit: ArrayList<AreaCoverage>?): Boolean {
        var hasil = true
        if (areaUnit != null) {

            hasil = true
            for (areas in areaUnit) {
                hasil = data?.insertUpdateCustCoverage(areas) == true
            }
        }
        return hasil
    }

    /**
     * The ids are sent as string map entries, e.g. areaid 12 and bisnisunit 3 become "12" and "3";
     * the token is built the same way as for areas.
     */
    fun GetCustCoverageFromServer(areaid: Int, bisnisunit: Int) {
        val cryp = try {
            val enkrip = enkrip
            val token = enkrip?.encrypt("has password:has password")
            Enkrip.bytesToHex(token)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        service = RetroClient.getClient(cryp).create(Api::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["areaId"] = areaid.toString()
        map["bisnisUnit"] = bisnisunit.toString()
        val call = service?.getCustCoverage(map)
        call?.enqueue(object : Callback<ArrayList<AreaCoverage>> {
            override fun onResponse(call: Call<ArrayList<AreaCoverage>>, response: Response<ArrayList<AreaCoverage>>) {
                if (response.isSuccessful) {
                    val areas = response.body()
                    if (areas != null) {
                        userCoverage = areas
                        InsertUpdateCustCoverage(areas)
                    }
                    if (callBackGetCustCoverage != null) {
                        callBackGetCustCoverage!!.resultReady(userCoverage, true)
                    }
                } else {

                    if (callBackGetCustCoverage != null) {
                        callBackGetCustCoverage!!.resultReady(userCoverage, false)
                    }
                }
            }

            // The failure message is shown as a short toast only when both a message and a Context
            // exist; then the last coverage list is reported with false.
            override fun onFailure(call: Call<ArrayList<AreaCoverage>>, t: Throwable) {
                val mes = t.message
                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                            ctx!!,
                            mes,
                            Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                if (callBackGetCustCoverage != null) {
                    callBackGetCustCoverage!!.resultReady(userCoverage, false)
                }
            }
        })

    }

    fun setCallBackGetCustCoverage(callback: CallBackGetCustCoverage?) {
        callBackGetCustCoverage = callback
    }

    interface CallBackGetCustCoverage {
        fun resultReady(area: ArrayList<AreaCoverage>?, hasil: Boolean)
    }

    /**
     * False for null input or a missing DB; otherwise the DB's result.
     */
    fun InsertUpdateCost(cost: Cost?): Boolean {
        return cost != null && data?.insertUpdateCost(cost) == true
    }

    /**
     * A null element sets the result to false, but a later successful row overwrites it, so only
     * the final element counts; e.g. [null, ok] returns true.
     */
    fun InsertUpdateCost(cos: ArrayList<Cost>?): Boolean {
        var hasil = true
        if (cos != null) {
            hasil = true
            for (cost in cos) {
                if (cost == null) {
                    hasil = false
                    continue
                }
                hasil = data?.insertUpdateCost(cost) == true
            }
        }

        return hasil
    }

    /**
     * Requests costs for one level; the received list replaces costList and is written to the DB
     * before the listener runs.
     */
    fun GetAllCostFromServer(level: Int) {
        val cryp = try {
            val enkrip = enkrip
            val token = enkrip?.encrypt("has password:has password")
            Enkrip.bytesToHex(token)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        service = RetroClient.getClient(cryp).create(Api::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["level"] = level.toString()
        // The level is sent as its decimal text, e.g. 2 becomes "2".
        val call = service?.getCostLevel(map)
        call?.enqueue(object : Callback<ArrayList<Cost>> {
            override fun onResponse(call: Call<ArrayList<Cost>>, response: Response<ArrayList<Cost>>) {
                if (response.isSuccessful) {
                    val costs = response.body()
                    if (costs != null) {
                        costList = costs
                        InsertUpdateCost(costs)
                    }
                    if (callBackGetCost != null) {
                        callBackGetCost!!.resultReady(costList, true)
                    }
                } else {

                    if (callBackGetCost != null) {
                        callBackGetCost!!.resultReady(costList, false)
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Cost>>, t: Throwable) {
                if (callBackGetCost != null) {
                    callBackGetCost!!.resultReady(costList, false)

                }
            }
        })

    }

    fun setCallBackGetCost(callback: CallBackGetCost?) {
        callBackGetCost = callback
    }

    interface CallBackGetCost {
        fun resultReady(area: ArrayList<Cost>?, hasil: Boolean)
    }

    /**
     * Mutates each passed AreaCoverage by attaching the DB's sales history for its customer id,
     * which is null when there is none or no DB. It returns a new list holding the same objects in
     * the same order.
     */
    fun getCoverageHistorySales(dt: ArrayList<AreaCoverage>): ArrayList<AreaCoverage> {
        val listAreaCoverage: ArrayList<AreaCoverage> = ArrayList()
        for (areaCoverage in dt) {
            areaCoverage.setHistorySales(data?.getHistorySalesByCustId(areaCoverage.getCustId()))
            listAreaCoverage.add(areaCoverage)
        }
        return listAreaCoverage
    }

    fun getHistorySales(custId: Int): HistorySales? {
        return data?.getHistorySalesByCustId(custId)

    }

    fun InsertUpdateHistory(history: HistorySales?): Boolean {
        return history != null && data?.insertUpdateHistory(history) == true
    }

    /**
     * Delegates each row to the single-item overload, so null rows count as false; only the last
     * row's result is returned, and a null or empty list gives true.
     */
    fun InsertUpdateHistory(history: ArrayList<HistorySales>?): Boolean {
        var hasil = true
        if (history != null) {

            hasil = true
            history.forEach {
                hasil = InsertUpdateHistory(it)
            }
        }
        return hasil
    }

    /**
     * The request is forwarded as given, including null, to getHistorySales.
     */
    fun GetHistorySalesFromServer(request: SalesRequest?) {
        val cryp = try {
            val enkrip = enkrip
            val token = enkrip?.encrypt("has password:has password")
            Enkrip.bytesToHex(token)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        service = RetroClient.getClient(cryp).create(Api::class.java)
        val call = service?.getHistorySales(request)
        call?.enqueue(object : Callback<ArrayList<HistorySales>> {
            override fun onResponse(
                call: Call<ArrayList<HistorySales>>,
                response: Response<ArrayList<HistorySales>>
            ) {
                if (response.isSuccessful) {
                    val sales = response.body()
                    if (sales != null) {
                        salesList = sales
                        InsertUpdateHistory(sales)
                    }
                    if (callBackGetSales != null) {
                        callBackGetSales!!.resultReady(salesList, true)
                    }
                } else {
                    if (callBackGetSales != null) {
                        callBackGetSales!!.resultReady(salesList, false)

                    }
                }
            }

            // Failure reports the previous salesList with false and shows no toast.
            override fun onFailure(call: Call<ArrayList<HistorySales>>, t: Throwable) {
                if (callBackGetSales != null) {
                    callBackGetSales!!.resultReady(salesList, false)
                }
            }
        })

    }

    fun setCallBackGetSales(callback: CallBackGetSales?) {
        callBackGetSales = callback
    }

    interface CallBackGetSales {
        fun resultReady(area: ArrayList<HistorySales>?, hasil: Boolean)
    }

    /**
     * Reused across GetOutletUpdate calls: each reply mutates this same object rather than
     * replacing it, so a listener holding it sees later changes.
     */
    private var callBackGetOutlet: CallBackGetOutlet? = null
    var outlets: OutletList = OutletList()

    /**
     * Authenticates with the stored access token and sends the user id as uid. When token is null,
     * the safe call yields null, and its toString() makes uid the text "null".
     */
    fun GetOutletUpdate() {
        val call: Call<OutletList>?
        service = RetroClient.getClient(token?.accessToken).create(Api::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["uid"] = token?.userId.toString()
        call = service?.getOutlet(map)
        call?.enqueue(object : Callback<OutletList> {
            override fun onResponse(
                call: Call<OutletList>,
                response: Response<OutletList>
            ) {
                // On success with a body: mark OK, copy the rows, copy the server's area into the
                // token and persist the token, then store the outlets. A successful reply with no
                // body leaves OK and data from the previous call.
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        outlets.setOK(true)
                        outlets.setData(data.getData())
                        token?.userArea = data.getArea()
                        token?.let { it ->
                            MasterController.data?.updateToken(it)
                        }
                        InsertUpdateOutlet(data.getData())
                    }
                } else {
                    outlets.setOK(false)
                }
                // Message and HTTP code are set after both branches, so they always match the
                // latest response.
                outlets.setMessage(response.message())
                outlets.setCode(response.code())
                if (callBackGetOutlet != null) callBackGetOutlet!!.resultReady(outlets)
            }

            override fun onFailure(call: Call<OutletList>, t: Throwable) {
                val mes = t.message
                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                        ctx!!,
                        mes,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                outlets.setMessage(t.message)
                outlets.setOK(false)
                // On failure the code field holds the throwable's hash code, not an HTTP status,
                // so it cannot be compared with one.
                outlets.setCode(t.hashCode())
                if (callBackGetOutlet != null) callBackGetOutlet!!.resultReady(outlets)
            }
        })
    }

    fun setCallBackGetOutlet(callback: CallBackGetOutlet?) {
        callBackGetOutlet = callback
    }

    interface CallBackGetOutlet {
        fun resultReady(outletList: OutletList)
    }

    fun InsertUpdateOutlet(outlets: ArrayList<Outlet>): Boolean {
        var ret = true
        for (outlet in outlets) {
            ret = InsertUpdateOutlet(outlet)
        }
        return ret
    }

    fun InsertUpdateOutlet(outlet: Outlet?): Boolean {
        return (outlet != null) && data?.insertUpdateOutlet(outlet) == true
    }


    private var callBackGetOutletFocus: CallBackGetOutletFocus? = null
    /**
     * Replaced, not mutated, on every reply: with the server body on success, or with a fresh
     * empty list on an HTTP error or a failure.
     */
    var outletfocuss: OutletFocusList = OutletFocusList()

    fun GetOutletFocusUpdate() {
        val call: Call<OutletFocusList>?
        service = RetroClient.getClient(token?.accessToken).create(Api::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["uid"] = token?.userId.toString()
        call = service?.getOutletFocus(map)
        call?.enqueue(object : Callback<OutletFocusList> {
            override fun onResponse(
                call: Call<OutletFocusList>,
                response: Response<OutletFocusList>
            ) {
                // Stays null unless an unsuccessful reply carries an error body that Gson can
                // parse; parse exceptions are swallowed and leave it null.
                var errorResponse: ErrorResponse? = null
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        InsertUpdateOutletFocus(data.getData())
                        // The whole response replaces outletfocuss, but only after its rows are
                        // stored. On errors an empty list (null data) is passed on.
                        outletfocuss = data
                    }
                } else {
                    outletfocuss = OutletFocusList()
                    if (response.errorBody() != null) {
                        val gson = Gson()
                        try {
                            errorResponse = gson.fromJson(
                                response.errorBody()!!.charStream(),
                                ErrorResponse::class.java
                            )
                        } catch (ignored: Exception) {
                        }
                    }

                }

                // The listener runs after either branch with the current outletfocuss; on success
                // errorResponse is always null. A successful reply without a body keeps the
                // previous list.
                if (callBackGetOutletFocus != null) callBackGetOutletFocus!!.resultReady(
                    outletfocuss,
                    errorResponse
                )
            }

            override fun onFailure(call: Call<OutletFocusList>, t: Throwable) {
                val mes = t.message
                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                        ctx!!,
                        mes,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                // A network failure replaces the list with an empty one and passes no error
                // object.
                outletfocuss = OutletFocusList()
                if (callBackGetOutletFocus != null) callBackGetOutletFocus!!.resultReady(
                    outletfocuss,
                    null
                )
            }
        })
    }

    fun setCallBackGetOutletFocus(callback: CallBackGetOutletFocus?) {
        callBackGetOutletFocus = callback
    }

    interface CallBackGetOutletFocus {
        fun resultReady(outletList: OutletFocusList, errorResponse:ErrorResponse?)
    }

    /**
     * When the list is non-empty, updateStatusOutletFocusApprove is called with "3" before the new
     * rows are written. An empty list leaves the DB untouched and returns true, and only the last
     * row's write decides a non-empty result.
     */
    fun InsertUpdateOutletFocus(outlets: ArrayList<OutletFocus>): Boolean {
        var ret = true
        if (outlets.size > 0)
            data?.updateStatusOutletFocusApprove("3")
        for (outlet in outlets) {
            ret = InsertUpdateOutletFocus(outlet)
        }
        return ret
    }

    fun InsertUpdateOutletFocus(outlet: OutletFocus?): Boolean {
        return (outlet != null) && data?.insertUpdateOutletFocus(outlet) == true
    }


    private var callBackGetProduct: CallBackGetProduct? = null
    /**
     * Shared status object: GetProductUpdate and GetProductFocusUpdate both write its OK flag,
     * message and code.
     */
    var products: ProductList = ProductList()

    /**
     * Only products matching status "1" are requested.
     */
    fun GetProductUpdate() {
        val call: Call<ProductList>?
        service =
            RetroClient.getClient(token?.accessToken).create(Api::class.java)
        val query: MutableMap<String, String> = HashMap()
        query["status"] = "1"
        call = service?.getProduct(query)
        call?.enqueue(object : Callback<ProductList> {
            override fun onResponse(
                call: Call<ProductList>,
                response: Response<ProductList>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        products.setOK(true)
                        // The insert result is ignored, so the OK flag reflects only the HTTP
                        // outcome and the presence of a body.
                        InsertUpdateProduct(data.getData())
                    }
                } else {
                    products.setOK(false)
                }
                products.setMessage(response.message())
                products.setCode(response.code())
                // The name data here refers to the companion DB, because the response's val data
                // is scoped to the if block above. The list handed to the listener is therefore
                // the whole local product table, read after the insert, on success and on HTTP
                // error alike.
                products.setData(data?.getProductAll())
                if (callBackGetProduct != null) callBackGetProduct!!.resultReady(products)
            }

            override fun onFailure(call: Call<ProductList>, t: Throwable) {
                val mes = t.message

                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                        ctx!!,
                        mes,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                products.setMessage(t.message)
                products.setOK(false)
                products.setCode(t.hashCode())
                // Even on a network failure the listener gets the locally stored products, so the
                // last synced list can still be shown.
                products.setData(data?.getProductAll())
                if (callBackGetProduct != null) callBackGetProduct!!.resultReady(products)
            }
        })
    }


    fun setCallBackGetProduct(callback: CallBackGetProduct?) {
        callBackGetProduct = callback
    }

    interface CallBackGetProduct {
        fun resultReady(productList: ProductList)
    }


    private var callBackGetProductFocus: CallBackGetProductFocus? = null

    /**
     * Stores the focus rows through reInsertProductFocus but reports through the shared products
     * object, of which only OK, message and code change here.
     */
    fun GetProductFocusUpdate() {
        val call: Call<ProductFocusList>?
        service = RetroClient.getClient(token?.accessToken).create(Api::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["uid"] = token?.userId.toString()
        call = service?.getProductFocus(map)
        call?.enqueue(object : Callback<ProductFocusList> {
            override fun onResponse(
                call: Call<ProductFocusList>,
                response: Response<ProductFocusList>
            ) {

                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        products.setOK(true)
                        // The stored rows are replaced only when the body is present; the listener
                        // still receives the products object in every branch.
                        reInsertProductFocus(data.getData())
                    }
                } else {
                    products.setOK(false)
                }
                products.setMessage(response.message())
                products.setCode(response.code())

                if (callBackGetProductFocus != null) callBackGetProductFocus!!.resultReady(products)
            }

            override fun onFailure(call: Call<ProductFocusList>, t: Throwable) {
                val mes = t.message

                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                        ctx!!,
                        mes,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }

                products.setMessage(t.message)
                products.setOK(false)
                products.setCode(t.hashCode())

                if (callBackGetProductFocus != null) callBackGetProductFocus!!.resultReady(products)
            }
        })
    }

    fun setCallBackGetProductFocus(callback: CallBackGetProductFocus?) {
        callBackGetProductFocus = callback
    }

    interface CallBackGetProductFocus {
        fun resultReady(productList: ProductList)
    }

    fun InsertUpdateProduct(products: ArrayList<Product>): Boolean {
        var ret = true
        for (product in products) {
            ret = InsertUpdateProduct(product)
        }
        return ret
    }

    fun InsertUpdateProduct(product: Product?): Boolean {
        return (product != null) && data?.insertUpdateProduct(product) == true
    }

    fun reInsertProductFocus(product: ProductFocus?): Boolean {
        return (product != null) && data?.addProductFocus(product) == true
    }

    /**
     * Delete-then-insert: all product focus rows are removed only when the new list has entries,
     * so an empty reply keeps the old ones. Only the last row's result is returned.
     */
    fun reInsertProductFocus(products: ArrayList<ProductFocus>): Boolean {
        var ret = true
        if (products.size > 0)
            data?.deleteAllProductFocus()
        for (product in products) {
            ret = reInsertProductFocus(product)
        }
        return ret
    }

    var stocks: StockList = StockList()

    /**
     * Applies each per-row result of a stock submission to the matching local stock row.
     */
    private fun updateStock(dataResults: ArrayList<PostResultStock.DataResult>) {
        for (dataResult in dataResults) {
            data?.updateStatusStock(dataResult)
        }
    }

    private var callBackGetStock: CallBackGetStock? = null

    /**
     * The listener receives the response body on success, which may be null, and null on an HTTP
     * error or a failure; the stocks field is not changed here.
     */
    fun GetStockUpdate() {
        val call: Call<StockList>?
        service = RetroClient.getClient(token?.accessToken).create(Api::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["uid"] = token?.userId.toString()
        call = service?.getStock(map)
        call?.enqueue(object : Callback<StockList> {
            override fun onResponse(call: Call<StockList>, response: Response<StockList>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        // A null data list is skipped because InsertUpdateStock takes a non-null
                        // list.
                        if (data.getData() != null) {
                            InsertUpdateStock(data.getData())
                        }
                    }
                    if (callBackGetStock != null) callBackGetStock!!
                        .resultReady(data)
                } else {
                    if (callBackGetStock != null) callBackGetStock!!
                        .resultReady(null)
                }
            }

            override fun onFailure(call: Call<StockList>, t: Throwable) {
                val mes = t.message

                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                        ctx!!,
                        mes,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }

                if (callBackGetStock != null) callBackGetStock!!.resultReady(null)
            }
        })
    }

    fun setCallBackGetStock(callback: CallBackGetStock?) {
        callBackGetStock = callback
    }

    interface CallBackGetStock {
        fun resultReady(stockList: StockList?)
    }


    /**
     * When the list is non-empty, the stored rows between 30 days ago and today are deleted first,
     * both bounds formatted as yyyy-MM-dd. For example, run on day D, the bounds are D minus 30
     * days and D. An empty list deletes nothing and returns true.
     */
    fun InsertUpdateStock(stocks: List<Stock>): Boolean {
        var ret = true
        val df = SimpleDateFormat("yyyy-MM-dd")
        val first = Calendar.getInstance()
        first.add(Calendar.DAY_OF_MONTH, -30)
        val last = Calendar.getInstance()
        if (stocks.size > 0)
            data?.deletStockLast30Day(df.format(first.time), df.format(last.time))
        for (stock in stocks) {
            ret = InsertUpdateStock(stock)
        }
        return ret
    }

    /**
     * Calls setTerkirim(true) on the passed Stock, mutating the caller's object, before writing
     * it; a missing DB makes the result false.
     */
    fun InsertUpdateStock(stock: Stock): Boolean {
        stock.setTerkirim(true)
        return (data?.insertUpdateStock(stock, true, false) == true)
    }

    /**
     * Posts the whole list in one request. On success the reply replaces postResultStock and each
     * of its rows updates the local stock status; a null body makes postResultStock null, and the
     * listener then receives null.
     */
    fun sendStock(stocks: ArrayList<Stock>) {
        val call: Call<PostResultStock>?

        service = RetroClient.getClient(token?.accessToken).create(Api::class.java)
        call = service?.submitStock(stocks)
        call?.enqueue(object : Callback<PostResultStock> {
            override fun onResponse(
                call: Call<PostResultStock>,
                response: Response<PostResultStock>
            ) {
                if (response.isSuccessful) {
                    postResultStock = response.body()
                    postResultStock?.let { updateStock(it.getData()) }
                    postResultStock?.setError(false)
                    if (callBackPostResultStock != null)
                        callBackPostResultStock!!.resultReady(postResultStock)
                } else {
                    // On an HTTP error the error body is parsed as ErrorResponse when possible.
                    // With a parsed error the toast includes its message, and the submitted stocks
                    // plus that message are copied to the clipboard; otherwise only the code and
                    // message are toasted.
                    var errorResponse: ErrorResponse? = null
                    if (response.errorBody() != null) {
                        try {
                            errorResponse = Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                        } catch (ignored: Exception) {
                        }
                    }
                    if (errorResponse != null) {
                        if (ctx != null) {
                            val toast = Toast.makeText(
                                ctx!!,
                                "Already Updated " + response.code() + "-" + response.message() + "\n" + errorResponse.getMessage(),
                                Toast.LENGTH_SHORT
                            )
                            toast.show()
                        }
                        val clipboard =
                            ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        val clip =
                            ClipData.newPlainText(
                                "Error Stock",
                                stocks.toString() + ":>" + errorResponse.getMessage()
                            )
                        clipboard?.setPrimaryClip(clip)
                    } else if (ctx != null) {
                        val toast = Toast.makeText(
                            ctx!!,
                            "Already Updated " + response.code() + "-" + response.message(),
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }
                    // The error flag and text go onto the existing postResultStock, which holds an
                    // earlier result or the initial instance. For example, code 500 with message
                    // "Server Error" gives the text error:500-Server Error.
                    postResultStock?.setError(true)
                    postResultStock?.setPesan("error:" + response.code() + "-" + response.message())
                    if (callBackPostResultStock != null)
                        callBackPostResultStock!!.resultReady(postResultStock)

                }
            }


            override fun onFailure(call: Call<PostResultStock>, t: Throwable) {
                val mes = t.message

                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                        ctx!!,
                        mes,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                // A network failure also flags the existing object, with the text "error:"
                // followed by the throwable's message.
                postResultStock?.setError(true)
                postResultStock?.setPesan("error:" + t.message)
                if (callBackPostResultStock != null)
                    callBackPostResultStock!!.resultReady(postResultStock)
            }
        })
    }

    private var callBackPostResultStock: CallBackPostResultStock? = null
    /**
     * Starts as an empty instance so the error paths have an object to flag before any successful
     * reply.
     */
    var postResultStock: PostResultStock? = PostResultStock()

    fun setCallBackPostResultStock(callback: CallBackPostResultStock?) {
        callBackPostResultStock = callback
    }

    interface CallBackPostResultStock {
        fun resultReady(result: PostResultStock?)
    }

    private var callBackPostResultDisplay: CallBackPostResultDisplay? = null
    /**
     * Starts as an empty instance so the display error paths have an object to flag before any
     * successful reply.
     */
    var postResultDisplay: PostResultDisplay? = PostResultDisplay()

    fun setCallBackPostResultDisplay(callback: CallBackPostResultDisplay?) {
        callBackPostResultDisplay = callback
    }

    interface CallBackPostResultDisplay {
        fun resultReady(result: PostResultDisplay?)
    }

    fun setCallBackGetAll(callback: CallBackGetAll?) {
        callBackAll = callback
    }

    interface CallBackGetAll {
        fun resultReady(hasil: Boolean?)
    }

    private var callBackGetHET: CallBackGetHET? = null

    /**
     * Same shape as GetStockUpdate: the body goes to the listener on success and null otherwise,
     * and hets is not updated here.
     */
    fun GetHETUpdate() {
        val call: Call<HETList>?
        service = RetroClient.getClient(token?.accessToken).create(Api::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["uid"] = token?.userId.toString()
        call = service?.getAllHet(map)
        call?.enqueue(object : Callback<HETList> {
            override fun onResponse(call: Call<HETList>, response: Response<HETList>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        InsertAllHET(data.getData())
                    }
                    if (callBackGetHET != null) callBackGetHET!!
                        .resultReady(data)
                } else {
                    if (callBackGetHET != null) callBackGetHET!!
                        .resultReady(null)
                }
            }

            override fun onFailure(call: Call<HETList>, t: Throwable) {
                val mes = t.message

                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                        ctx!!,
                        mes,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                if (callBackGetHET != null) callBackGetHET!!.resultReady(null)
            }
        })
    }

    fun setCallBackGetHET(callback: CallBackGetHET?) {
        callBackGetHET = callback
    }

    interface CallBackGetHET {
        fun resultReady(stockList: HETList?)
    }

    /**
     * Full replacement: when the list has entries, all stored HET rows are deleted first and each
     * new row is added. An empty list keeps the existing rows and returns true.
     */
    fun InsertAllHET(stocks: List<ProductHet>): Boolean {
        var ret = true
        if (stocks.size > 0) data?.deleteAllProductHET()
        for (stock in stocks) {
            ret = InsertHET(stock)
        }
        return ret
    }

    fun InsertHET(stock: ProductHet?): Boolean {

        return (stock != null) && data?.addProductHET(stock) == true
    }

    var hets: HETList = HETList()

    /**
     * Sends a display record as multipart: four text fields plus up to six optional images named
     * image1 to image6. Inside this method the parameter data shadows the companion DB.
     */
    fun sendTransDisplay(data:TransDisplay){
        // Each field is turned to text with toString() and sent as form data; a null field would
        // be sent as the text "null".
        val d = HashMap<String, RequestBody>()
        d["displayId"] = data.displayId.toString().toRequestBody(MultipartBody.FORM)
        d["judul"] = data.judul.toString().toRequestBody(MultipartBody.FORM)
        d["spgId"] = data.spgId.toString().toRequestBody(MultipartBody.FORM)
        d["outletId"] = data.outletId.toString().toRequestBody(MultipartBody.FORM)
        // For a non-null path, a File is built and a content URI is resolved through FileProvider
        // with the authority packageName + ".fileprovider"; the ContentResolver then gives its
        // MIME type. The file becomes the part image1 under its own name, e.g. a path ending in
        // a.jpg yields filename a.jpg. A null path leaves the part null, and with no Context no
        // type is found.
        var body = run {
            var body: MultipartBody.Part? = null
            data.image1?.let {
                val file: File? = File(it)
                body = run {
                        val file1 = file?.let { it1 -> ctx?.let { context -> FileProvider.getUriForFile(context, context.applicationContext
                            ?.packageName + ".fileprovider", it1) } }
                        val fileType = file1?.let { it1 -> ctx?.contentResolver?.getType(it1) }
                        val requestFile = (file?.asRequestBody(fileType?.toMediaType()))
                        MultipartBody.Part.createFormData("image1", file?.name, requestFile!!)

                }
            }
            body
        }
        // Same construction as for image1, here for image2; body3 to body6 repeat it for image3 to
        // image6.
        var body2 = run {
            var body: MultipartBody.Part? = null
            data.image2?.let {
                val file: File? = File(it)
                body = run {
                    val file1 = file?.let { it1 -> ctx?.let { context -> FileProvider.getUriForFile(context, context.applicationContext
                        ?.packageName + ".fileprovider", it1) } }
                    val fileType = file1?.let { it1 -> ctx?.contentResolver?.getType(it1) }
                    val requestFile = (file?.asRequestBody(fileType?.toMediaType()))
                    MultipartBody.Part.createFormData("image2", file?.name, requestFile!!)

                }
            }
            body
        }
        var body3 = run {
            var body: MultipartBody.Part? = null
            data.image3?.let {
                val file: File? = File(it)
                body = run {
                    val file1 = file?.let { it1 -> ctx?.let { context -> FileProvider.getUriForFile(context, context.applicationContext
                        ?.packageName + ".fileprovider", it1) } }
                    val fileType = file1?.let { it1 -> ctx?.contentResolver?.getType(it1) }
                    val requestFile = (file?.asRequestBody(fileType?.toMediaType()))
                    MultipartBody.Part.createFormData("image3", file?.name, requestFile!!)

                }
            }
            body
        }
        var body4 = run {
            var body: MultipartBody.Part? = null
            data.image4?.let {
                val file: File? = File(it)
                body = run {
                    val file1 = file?.let { it1 -> ctx?.let { context -> FileProvider.getUriForFile(context, context.applicationContext
                        ?.packageName + ".fileprovider", it1) } }
                    val fileType = file1?.let { it1 -> ctx?.contentResolver?.getType(it1) }
                    val requestFile = (file?.asRequestBody(fileType?.toMediaType()))
                    MultipartBody.Part.createFormData("image4", file?.name, requestFile!!)

                }
            }
            body
        }
        var body5 = run {
            var body: MultipartBody.Part? = null
            data.image5?.let {
                val file: File? = File(it)
                body = run {
                    val file1 = file?.let { it1 -> ctx?.let { context -> FileProvider.getUriForFile(context, context.applicationContext
                        ?.packageName + ".fileprovider", it1) } }
                    val fileType = file1?.let { it1 -> ctx?.contentResolver?.getType(it1) }
                    val requestFile = (file?.asRequestBody(fileType?.toMediaType()))
                    MultipartBody.Part.createFormData("image5", file?.name, requestFile!!)

                }
            }
            body
        }
        var body6 = run {
            var body: MultipartBody.Part? = null
            data.image6?.let {
                val file: File? = File(it)
                body = run {
                    val file1 = file?.let { it1 -> ctx?.let { context -> FileProvider.getUriForFile(context, context.applicationContext
                        ?.packageName + ".fileprovider", it1) } }
                    val fileType = file1?.let { it1 -> ctx?.contentResolver?.getType(it1) }
                    val requestFile = (file?.asRequestBody(fileType?.toMediaType()))
                    MultipartBody.Part.createFormData("image6", file?.name, requestFile!!)

                }
            }
            body
        }
        var call: Call<PostResultDisplay>?
        service = RetroClient.getClient(token?.accessToken).create(Api::class.java)
        // Parts are passed in order image1 to image6, with null for each image that has no path.
        call = service?.submitDisplay(d, body, body2, body3, body4, body5, body6)
        call?.enqueue(object : Callback<PostResultDisplay> {
            override fun onResponse(
                call: Call<PostResultDisplay>,
                response: Response<PostResultDisplay>
            ) {

                // On success the reply replaces postResultDisplay, and when it carries data the
                // matching local display row is updated before the listener runs.
                if (response.isSuccessful) {
                    postResultDisplay = response.body()
                    if (postResultDisplay != null) {
                        postResultDisplay?.getData()?.let { updateDisplay(it) }
                    }
                    postResultDisplay?.setError(false)
                    if (callBackPostResultDisplay != null)
                        callBackPostResultDisplay!!.resultReady(postResultDisplay)
                } else {

                    // Error handling mirrors sendStock; the clipboard text is built from the
                    // stocks field and the error message, under the same "Error Stock" label.
                    var errorResponse: ErrorResponse? = null

                    if (response.errorBody() != null) {
                        try {
                            errorResponse = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
                        } catch (e: Exception) {
                        }

                    }

                    if (errorResponse != null) {
                        if (ctx != null) {
                            val toast = Toast.makeText(
                                ctx!!,
                                "Already Updated " + response.code() + "-" + response.message() + "\n" + errorResponse!!
                                    .getMessage(),
                                Toast.LENGTH_SHORT
                            )
                            toast.show()
                        }
                        val clipboard =
                            ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        val clip = ClipData.newPlainText(
                            "Error Stock",
                            stocks.toString() + ":>" + errorResponse!!.getMessage()
                        )
                        clipboard?.setPrimaryClip(clip)
                    } else if (ctx != null) {
                        val toast = Toast.makeText(
                            ctx!!, "Already Updated " + response.code() + "-" + response.message(), Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }
                    // Flags the previous postResultDisplay, or the initial instance, with the HTTP
                    // code and message.
                    postResultDisplay?.setError(true)
                    postResultDisplay?.setPesan("error:" + response.code() + "-" + response.message())
                    if (callBackPostResultDisplay != null)
                        callBackPostResultDisplay!!.resultReady(postResultDisplay)
                }
            }

            override fun onFailure(
                call: Call<PostResultDisplay>,
                t: Throwable
            ) {
                // Failures are also written to the log under the tag "REST eror" before the toast.
                Log.e(
                    "REST eror",
                    "err" + t.message + "," + t.toString()
                )
                val mes = t.message
                if (mes != null && ctx != null) {
                    val toast = Toast.makeText(
                        ctx!!,
                        mes,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                postResultDisplay?.setError(true)
                postResultDisplay?.setPesan("error:" + t.message)
                if (callBackPostResultDisplay != null)
                    callBackPostResultDisplay!!.resultReady(postResultDisplay)
            }
        })
    }

    /**
     * Writes the status value "1" for the id returned by the server.
     */
    private fun updateDisplay(dt: PostResultDisplay.DataResult) {
        data?.updateStatusDisplay(dt.getId(), "1")
    }

    companion object {


        /**
         * Created lazily on the first getInstance call and never replaced afterwards.
         */
        private var instance: MasterController? = null

        /**
         * Recreated on every getInstance call; the area, coverage, cost and history fetches use it
         * to build their token.
         */
        var enkrip: Enkrip? = null
        /**
         * Loaded from the DB on each getInstance call; null when there is no DB or no stored
         * token.
         */
        private var token: AccessToken? = null
        private var data: DB? = null
        /**
         * The last Context given to getInstance; toasts, clipboard copies and FileProvider lookups
         * are skipped while it is null.
         */
        var ctx: Context? = null

        /**
         * Each call refreshes the DB, Context, encryptor and token even when the instance already
         * exists, so the newest caller's Context is the one used by all pending callbacks. A null
         * context clears both the DB and the Context.
         */
        @JvmStatic
        fun getInstance(context: Context?): MasterController? {
            if (instance == null) {
                instance = MasterController()
            }
            data = if (context == null) null else DB.getInstance(context)
            ctx = context
            enkrip = Enkrip()

            // Must run after data is assigned, since the token is read from that DB.
            token = data?.getToken()
            return instance
        }
    }
}
