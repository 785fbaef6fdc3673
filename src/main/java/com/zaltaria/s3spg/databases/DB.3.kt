package com.zaltaria.s3spg.databases

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.content.ContentValues
import com.zaltaria.s3spg.model.AreaCoverage
import com.zaltaria.s3spg.model.Cost
import com.zaltaria.s3spg.model.HistorySales
import com.zaltaria.s3spg.model.Outlet
import java.text.SimpleDateFormat
import java.util.Calendar

// SQLite helper holding the app's local tables.
class DB : SQLiteOpenHelper {

    /**
     * This connection is shared by every DB instance. While it is null, every query gives no
     * cursor, so the getters return empty or null results.
     */
    companion object {
        private var db: SQLiteDatabase? = null
    }

    /**
     * Updates when a row with this CustId exists, otherwise inserts.
     */
    fun insertUpdateCustCoverage(area: AreaCoverage) : Boolean {
        var status = false
        val cols = arrayOf("CustId")
        val wheres = "CustId = ? "
        val args = arrayOf(area.custId.toString())
        val cursor : Cursor? = db?.query("tCustCoverage", cols, wheres, args, null, null, null)
        cursor?.let {
            if(it.count > 0) {
                status = true
            }
        }
        cursor?.close()
        return if(status) updateCustCoverage(area) else addCustCoverage(area)
    }

    fun getCostByLevel(nilai: Int): ArrayList<Cost> {
        val ar: ArrayList<Cost> = ArrayList()
        val cols = arrayOf("_id","cCostId", "cCostCode", "cCostName", "cCostLevelId", "cLevelId", "cCostValue", "cUnit", "cStatus")
        // Only active costs (cStatus 1) for the given level are returned, sorted by name. The list
        // is empty when none match.
        val whr = "cLevelId=? AND cStatus = 1"
        val wha = arrayOf("$nilai")
        val result: Cursor? = db?.query("tCost", cols, whr, wha, null, null, "cCostName")
        if (result != null && result.moveToFirst()) {
            do {
                ar.add(
                    Cost(
                        result.getInt(result.getColumnIndexOrThrow("cCostId")),
                        result.getString(result.getColumnIndexOrThrow("cCostCode")),
                        result.getString(result.getColumnIndexOrThrow("cCostName")),
                        result.getString(result.getColumnIndexOrThrow("cUnit")),
                        result.getInt(result.getColumnIndexOrThrow("cCostLevelId")),
                        result.getInt(result.getColumnIndexOrThrow("cLevelId")),
                        result.getInt(result.getColumnIndexOrThrow("cCostValue")),
                        result.getInt(result.getColumnIndexOrThrow("cStatus")))
                )
            } while (result.moveToNext())
            result!!.close()
        }
        return ar
    }

    fun addCost(area: Cost): Boolean {
        val values = ContentValues()
        values.put("cCostId", area.costId)
        values.put("cCostCode", area.costCode)
        values.put("cCostName", area.costName)
        values.put("cCostLevelId", area.costLevelId)
        values.put("cCostValue", area.costValue)
        values.put("cUnit", area.unit)
        values.put("cStatus", area.status)
        values.put("cLevelId", area.levelId)

        if (db?.insert("tCost", null, values) == -1L) {
            return false
        } else {
            return true
        }
    }

    fun updateCost(area: Cost): Boolean {
        val values = ContentValues()
        val wheres = "cCostId = ?  AND cLevelId = ?"
        val args = arrayOf("${area.costId}","${area.levelId}")

        values.put("cCostId", area.costId)
        values.put("cCostCode", area.costCode)
        values.put("cCostName", area.costName)
        values.put("cCostLevelId", area.costLevelId)
        values.put("cCostValue", area.costValue)
        values.put("cUnit", area.unit)
        values.put("cStatus", area.status)
        values.put("cLevelId", area.levelId)

        // This is true only when exactly one row changed. Duplicate rows for the same id and level
        // would change more than one and return false.
        if (db?.update("tCost", values, wheres, args) == 1) {
            return true
        } else {
            return false
        }
    }

    /**
     * A cost row is keyed by the pair cCostId and cLevelId, so the same cost id at another level
     * is a separate row.
     */
    fun insertUpdateCost(area: Cost): Boolean {
        var status = false
        val cols = arrayOf("_id")
        val wheres = "cCostId = ?  AND cLevelId = ?"
        val args = arrayOf("${area.costId}","${area.levelId}")
        val cursor : Cursor? = db?.query("tCost", cols, wheres, args, null, null, null)
        cursor?.let {
            if(it.count > 0) {
                status = true
            }
        }
        cursor?.close()
        return if(status) updateCost(area) else addCost(area)
    }

    /**
     * Existence is checked by hCustId alone, not by date, so each customer keeps one row. An
     * earlier day's row is overwritten, not duplicated.
     */
    fun insertUpdateHistory(sales: HistorySales) : Boolean {
        var status = false
        val cols = arrayOf("hCustId")
        val wheres = "hCustId = ? "
        val args = arrayOf(sales.custId.toString())
        val cursor : Cursor? = db?.query("tHistory", cols, wheres, args, null, null, null)
        cursor?.let {
            if(it.count > 0) {
                status = true
            }
        }
        cursor?.close()
        return if(status) updateHistorySales(sales) else addHistorySales(sales)
    }

    /**
     * Returns null unless the customer's row was stamped today. When several rows match, the last
     * one read wins.
     */
    fun getHistorySalesByCustId(custId: Int): HistorySales? {
        var ar: HistorySales? = null
        val now = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy/MM/dd")
        val cols = arrayOf("hCustId", "hSalesBlnSatu", "hSalesBlnDua", "hSalesBlnTiga", "hSalesBlnJalan", "hSalesBlnTotal", "hSalesAverage", "hInputDate", "hBln1", "hBln2", "hBln3")
        // The date is compared as exact text, so this pattern must stay the same as the one used
        // when rows are written. The zero-padded month and day in "yyyy/MM/dd" keep equal dates
        // equal as strings.
        val whr = "hCustId = ? AND hInputDate =? "
        val wha = arrayOf("$custId", date.format(now.time))
        val result: Cursor? = db?.query("tHistory", cols, whr, wha, null, null, "hCustId")
        if (result != null && result.moveToFirst()) {
            do {
                 // The constructor takes each month value before its sales figure, which differs
                 // from the column list order. Keep each pair aligned when editing.
                 ar = HistorySales(
                        result.getInt(result.getColumnIndexOrThrow("hCustId")),
                        result.getInt(result.getColumnIndexOrThrow("hBln1")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnSatu")),
                        result.getInt(result.getColumnIndexOrThrow("hBln2")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnDua")),
                        result.getInt(result.getColumnIndexOrThrow("hBln3")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnTiga")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnJalan")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnTotal")),
                        result.getFloat(result.getColumnIndexOrThrow("hSalesAverage")),
                        result.getString(result.getColumnIndexOrThrow("hInputDate")))
            } while (result.moveToNext())
            result!!.close()
        }
        return ar
    }

    fun getHistorySalesToday(): ArrayList<HistorySales> {
        val ar: ArrayList<HistorySales> = ArrayList()
        val now = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy/MM/dd")
        val cols = arrayOf("hCustId", "hSalesBlnSatu", "hSalesBlnDua", "hSalesBlnTiga", "hSalesBlnJalan", "hSalesBlnTotal", "hSalesAverage", "hInputDate", "hBln1", "hBln2", "hBln3")
        // The result holds every customer whose history row was written or updated today, ordered
        // by hCustId.
        val whr = "hInputDate =? "
        val wha = arrayOf(date.format(now.time))
        val result: Cursor? = db?.query("tHistory", cols, whr, wha, null, null, "hCustId")
        if (result != null && result.moveToFirst()) {
            do {
                ar.add(
                    HistorySales(
                        result.getInt(result.getColumnIndexOrThrow("hCustId")),
                        result.getInt(result.getColumnIndexOrThrow("hBln1")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnSatu")),
                        result.getInt(result.getColumnIndexOrThrow("hBln2")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnDua")),
                        result.getInt(result.getColumnIndexOrThrow("hBln3")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnTiga")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnJalan")),
                        result.getInt(result.getColumnIndexOrThrow("hSalesBlnTotal")),
                        result.getFloat(result.getColumnIndexOrThrow("hSalesAverage")),
                        result.getString(result.getColumnIndexOrThrow("hInputDate")))
                )
            } while (result.moveToNext())
            result!!.close()
        }
        return ar
    }

    fun addHistorySales(area: HistorySales): Boolean {
        val values = ContentValues()
        values.put("hCustId", area.custId)
        values.put("hBln1", area.bln1)
        values.put("hBln2", area.bln2)
        values.put("hBln3", area.bln3)
        values.put("hSalesBlnSatu", area.salesBlnSatu)
        values.put("hSalesBlnDua", area.salesBlnDua)
        values.put("hSalesBlnTiga", area.salesBlnTiga)
        values.put("hSalesBlnJalan", area.salesBlnJalan)
        values.put("hSalesBlnTotal", area.salesBlnTotal)
        // The average is stored as a double but read back with getFloat, so it may lose precision
        // on the round trip.
        values.put("hSalesAverage", area.salesAverage.toDouble())
        val now = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy/MM/dd")
        values.put("hInputDate", date.format(now.time))

        if (db?.insert("tHistory", null, values) == -1L) {
            return false
        } else {
            return true
        }
    }

    fun updateHistorySales(area: HistorySales): Boolean {
        val values = ContentValues()
        values.put("hCustId", area.custId)
        values.put("hBln1", area.bln1)
        values.put("hBln2", area.bln2)
        values.put("hBln3", area.bln3)
        values.put("hSalesBlnSatu", area.salesBlnSatu)
        values.put("hSalesBlnDua", area.salesBlnDua)
        values.put("hSalesBlnTiga", area.salesBlnTiga)
        values.put("hSalesBlnJalan", area.salesBlnJalan)
        values.put("hSalesBlnTotal", area.salesBlnTotal)
        values.put("hSalesAverage", area.salesAverage.toDouble())
        val now = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy/MM/dd")
        // Restamping with today's date makes the updated row visible to the getters that filter by
        // today.
        values.put("hInputDate", date.format(now.time))

        val wheres = "hCustId = ? "
        val args = arrayOf("${area.custId}")

        // This is true only when exactly one row for the customer was changed.
        if (db?.update("tHistory", values, wheres, args) == 1) {
            return true
        } else {
            return false
        }
    }

    fun getOutletAll(): ArrayList<Outlet> {
        // Outlets are limited to active ones (statusId 1) in the areas of the current token's
        // user.
        val userToken = getToken()
        val ar: ArrayList<Outlet> = ArrayList()
        val cols = arrayOf(
            "cityId", "cityName", "channelId", "channel", "areaId", "area", "alias", "address", "outletName", "outletCode", "idGroup", "idOutlet", "ostatus", "statusId"
        )
        // the user's area list is a comma separated id list; its numeric ids make up the IN clause
        val whr = "statusId = ? and areaId in (${areaIdList(userToken?.userArea)})"
        val wha = arrayOf("1")
        val result: Cursor? = db?.query("tOutlet", cols, whr, wha, null, null, "outletName")
        if (result != null && result.moveToFirst()) {
            do {
                val data = Outlet(
                    result.getInt(result.getColumnIndexOrThrow("idOutlet")),
                    result.getInt(result.getColumnIndexOrThrow("idGroup")),
                    result.getString(result.getColumnIndexOrThrow("outletCode")),
                    result.getString(result.getColumnIndexOrThrow("outletName")),
                    result.getString(result.getColumnIndexOrThrow("alias")),
                    result.getString(result.getColumnIndexOrThrow("address")),
                    result.getInt(result.getColumnIndexOrThrow("areaId")),
                    result.getString(result.getColumnIndexOrThrow("area")),
                    result.getInt(result.getColumnIndexOrThrow("channelId")),
                    result.getString(result.getColumnIndexOrThrow("channel")),
                    result.getInt(result.getColumnIndexOrThrow("cityId")),
                    result.getString(result.getColumnIndexOrThrow("cityName")),
                    result.getInt(result.getColumnIndexOrThrow("statusId")),
                    result.getString(result.getColumnIndexOrThrow("ostatus"))
                )
                // An idGroup of 0 means the outlet has no group, and an idGroup equal to the
                // outlet's own id marks the group head. Both cases skip the lookup, so the head is
                // never loaded as its own group. That lookup is not limited by status or area.
                if(data.idGroup != 0 && data.idGroup != data.id) {
                    data.groupOutlet = getOutletById(data.idGroup)
                }
                // Each outlet triggers extra queries while the outer cursor is still open, so cost
                // grows with the number of outlets.
                data.outletFocus = getOutletFocusById(data.id)
               ar.add(data)
            } while (result.moveToNext())
            result!!.close()
        }
        return ar
    }

    /**
     * Only entries that parse as numbers reach the SQL text, because the list is inlined rather
     * than bound as one argument. For example, " 3, 7,x" becomes "3,7". A null or non-numeric area
     * list gives "in ()", which in SQLite matches nothing, so no outlets are returned.
     */
    private fun areaIdList(userArea: String?): String =
        userArea?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.joinToString(",") ?: ""

    fun getOutletById(id: Int): Outlet? {
        var oData: Outlet? = null
        val cols = arrayOf(
            "cityId", "cityName", "channelId", "channel", "areaId", "area", "alias", "address", "outletName", "outletCode", "idGroup", "idOutlet", "ostatus", "statusId"
        )
        val whr = "idOutlet = ?"
        val wha = arrayOf("$id")
        val result: Cursor? = db?.query("tOutlet", cols, whr, wha, null, null, "outletName")
        if (result != null && result.moveToFirst()) {
            do {
                // The last matching row wins, and the result is null when idOutlet is not found.
                oData = Outlet(
                    result.getInt(result.getColumnIndexOrThrow("idOutlet")),
                    result.getInt(result.getColumnIndexOrThrow("idGroup")),
                    result.getString(result.getColumnIndexOrThrow("outletCode")),
                    result.getString(result.getColumnIndexOrThrow("outletName")),
                    result.getString(result.getColumnIndexOrThrow("alias")),
                    result.getString(result.getColumnIndexOrThrow("address")),
                    result.getInt(result.getColumnIndexOrThrow("areaId")),
                    result.getString(result.getColumnIndexOrThrow("area")),
                    result.getInt(result.getColumnIndexOrThrow("channelId")),
                    result.getString(result.getColumnIndexOrThrow("channel")),
                    result.getInt(result.getColumnIndexOrThrow("cityId")),
                    result.getString(result.getColumnIndexOrThrow("cityName")),
                    result.getInt(result.getColumnIndexOrThrow("statusId")),
                    result.getString(result.getColumnIndexOrThrow("ostatus"))
                )
            } while (result.moveToNext())
            result!!.close()
        }
        return oData
    }

    fun addOutlet(outlet: Outlet): Boolean {
        val values = ContentValues()
        values.put("idOutlet", outlet.id)
        values.put("idGroup", outlet.idGroup)
        values.put("outletName", outlet.outletName)
        values.put("alias", outlet.alias)
        values.put("address", outlet.address)
        values.put("outletCode", outlet.outletCode)
        values.put("cityName", outlet.cityName)
        values.put("cityId", outlet.cityId)
        values.put("channelId", outlet.channelId)
        values.put("channel", outlet.channel)
        values.put("areaId", outlet.areaId)
        values.put("area", outlet.area)
        values.put("ostatus", outlet.statusName)
        values.put("statusId", outlet.statusId)

        if (db?.insert("tOutlet", null, values) == -1L) {
            return false
        } else {
            return true
        }
    }

    fun updateOutlet(outlet : Outlet) : Boolean {
        val values = ContentValues()
        val wheres = "idOutlet = ? "
        val args = arrayOf(outlet.id.toString())
        values.put("idOutlet", outlet.id)
        values.put("idGroup", outlet.idGroup)
        values.put("outletName", outlet.outletName)
        values.put("alias", outlet.alias)
        values.put("address", outlet.address)
        values.put("outletCode", outlet.outletCode)
        values.put("cityName", outlet.cityName)
        values.put("cityId", outlet.cityId)
        values.put("channelId", outlet.channelId)
        values.put("channel", outlet.channel)
        values.put("areaId", outlet.areaId)
        values.put("area", outlet.area)
        values.put("ostatus", outlet.statusName)
        values.put("statusId", outlet.statusId)
        // This is true only when exactly one row carries this idOutlet.
        if (db?.update("tOutlet", values, wheres, args) == 1) {
            return true
        } else {
            return false
        }
    }

    fun insertUpdateOutlet(outlet : Outlet) : Boolean {
        var status = false
        val cols = arrayOf("idOutlet")
        val wheres = "idOutlet = ? "
        val args = arrayOf(outlet.id.toString())
        val cursor : Cursor? = db?.query("tOutlet", cols, wheres, args, null, null, null)
        cursor?.let {
            if(it.count > 0) {
                status = true
            }
        }
        cursor?.close()
        return if(status) updateOutlet(outlet) else addOutlet(outlet)
    }

    /**
     * The returned flag reflects only the last outlet in the list, and an empty list returns
     * false. The flag is recomputed for each outlet, so an earlier failure is overwritten by a
     * later success.
     */
    fun insertUpdateOutlet(listOutlet : List<Outlet>) : Boolean {
        var status = false
        for(outlet in listOutlet) {
            val cols = arrayOf("idOutlet")
            val wheres = "idOutlet = ? "
            val args = arrayOf(outlet.id.toString())
            val cursor : Cursor? = db?.query("tOutlet", cols, wheres, args, null, null, null)
            cursor?.let {
                if(it.count > 0) {
                    status = true
                } else {
                    status = false
                }
            }
            cursor?.close()
            // Each outlet is looked up separately, so one list may mix inserts and updates.
            status = if(status) updateOutlet(outlet) else addOutlet(outlet)
        }
        return status
    }

}
