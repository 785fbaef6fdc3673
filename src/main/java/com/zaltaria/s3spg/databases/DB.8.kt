package com.zaltaria.s3spg.databases

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Log
import com.zaltaria.s3spg.model.Outlet
import com.zaltaria.s3spg.model.OutletFocus
import com.zaltaria.s3spg.model.Stock
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class DB(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {

    companion object {
        /**
         * One handle is shared by every DB instance. While it is null, reads return nothing and
         * writes do not happen.
         */
        private var db: SQLiteDatabase? = null
    }

    /**
     * A server stock is matched by serverCode, a local one by idStock. Returns true only when
     * exactly one row changed; no match or several matches give false. With no handle nothing is
     * written.
     */
    fun updateStock(stock: Stock, fromServer: Boolean): Boolean {
        var status = false
        val c = ContentValues()
        var where: String
        var whereParam: Array<String?>
        when (fromServer) {
            true -> {
                whereParam = arrayOf(stock.serverCode.toString())
                where = "serverCode = ?"
                // Set before the values are built so the row is stored as sent. This also changes
                // the caller's object.
                stock.isTerkirim = true
            }
            else -> {
                whereParam = arrayOf(stock.id.toString())
                where = "idStock = ? "

            }
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        c.put("idStock", stock.id)
        c.put("productId", stock.idProduct)
        c.put("outletId", stock.idOutlet)
        c.put("spgId", stock.spgId)
        c.put("areaId", stock.areaId)
        // Zero-padded year-month-day text sorts in date order. The >, >= and <= comparisons on
        // tglTransaksi depend on that.
        c.put("tglTransaksi", sdf.format(stock.tglTransaksi.time))
        c.put("stockAkhir", stock.stockAkhir)
        c.put("stockAkhirKemarin", stock.stockAkhirKemarin)
        c.put("barangDatang", stock.barangDatang)
        c.put("barangDatangKemarin", stock.barangDatangKemarin)
        c.put("sellOutKemaren", stock.sellOutKemaren)
        c.put("barangCancelKemaren", stock.barangCancelKemaren)
        c.put("itemBundling", stock.isItemBundling)
        c.put("productStoreActive", stock.isProductStoreActive)
        c.put("productListing", stock.productListing)
        c.put("itemOos", stock.isItemOOS)
        c.put("catatan", stock.catatan)
        c.put("terkirim", stock.isTerkirim)
        c.put("serverCode", stock.serverCode)
        c.put("salesStatus", stock.salesStatus)
        c.put("barangRetur", stock.barangRetur)
        c.put("barangReturKemarin", stock.barangReturKemarin)
        c.put("tanggalCreate", stock.tanggalCreate)
        c.put("stockFisik", stock.stockFisik)
        c.put("stockFisikKemarin", stock.stockFisikKemarin)
        c.put("sellOut", stock.sellOut)
        c.put("barangCancel", stock.barangCancel)
        c.put("spgname",stock.spgName)
        // Server copies leave the stored lastInput as it is.
        if (!stock.isFromServer) {
            c.put("lastInput", stock.lastInput)
        }
        db?.run {
            val row = db!!.update("tStock", c, where, whereParam)
            if (row == 1) {
                status = true
            }
        }
        return status
    }

    fun insertUpdateStock(stockList: List<Stock>): Boolean {
        return insertUpdateStocks(stockList, false)
    }

    /**
     * sellout <= 0 turns off the carry-forward to later days.
     */
    fun insertUpdateStock(stock: Stock, sellout:Int):Boolean{
        return insertUpdateStock(stock,false,sellout <= 0)
    }

    /**
     * Each stock is updated or inserted depending on whether its idStock exists. The result is
     * that of the last stock only, and an empty list returns false.
     */
    fun insertUpdateStocks(stockList: List<Stock>, fromServer: Boolean): Boolean {
        var status = false
        for (stock: Stock in stockList) {
            val checkColumn = arrayOf("idStock")
            val checkParam = arrayOf(stock.id.toString())
            val cursor = db?.query("tStock", checkColumn, "idStock = ? ", checkParam, null, null, null)
            var check = false
            if (cursor != null) {
                check = cursor.count > 0
            }
            cursor?.close()

            if (check) {
                status = updateStock(stock, fromServer)
            } else {
                status = addStock(stock)
            }
        }
        return status
    }

    /**
     * Deletes the token user's rows for this outlet and date whose salesStatus is not "ON". A
     * missing handle gives null, which also returns true.
     */
    fun deleteOnMobileStock(stock: Stock): Boolean {
        val column = arrayOf(
            stock.idOutlet.toString(),
            stock.tanggalInput,
            getToken()?.userId,
            "ON"
        )
        val result = db?.delete(
            "tStock",
            "outletId = ? AND tglTransaksi=? AND spgId=? AND salesStatus!=?",
            column
        )
        return !(result == -1)
    }

    /**
     * Server data is matched by outlet and product, not by idStock, so an existing row is found
     * even if its local id differs.
     */
    fun insertUpdateStockFromServer(stock: Stock): Boolean {
        var id = false
        stock.isFromServer = true
        val checkColumn = arrayOf("idStock")
        val checkParam = arrayOf(stock.idOutlet.toString(), stock.idProduct.toString())
        val cursor = db?.query("tStock", checkColumn, "outletId = ? AND productId=?", checkParam, null, null, null)
        if (cursor != null) {
            id = cursor.count > 0
        }
        cursor?.close()
        return if (id) {
            updateStockTimpa(stock)
        }else{
            // This path passes fromServer false. That resets isFromServer, writes lastInput and
            // recalculates later days, unlike updateStockTimpa.
            insertUpdateStock(stock, false, false)
        }
    }

    /**
     * Overwrites by outlet and product, and only rows already sent (terkirim != 0), so unsent
     * local edits stay. If several sent rows share the outlet and product, all of them are
     * rewritten, including idStock and tglTransaksi, and the method returns false. spgname is not
     * written here.
     */
    fun updateStockTimpa(stock: Stock): Boolean {
        var status = false
        val c = ContentValues()
        val checkParam = arrayOf(stock.idOutlet.toString(), stock.idProduct.toString())
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        c.put("idStock", stock.id)
        c.put("productId", stock.idProduct)
        c.put("outletId", stock.idOutlet)
        c.put("spgId", stock.spgId)
        c.put("areaId", stock.areaId)
        c.put("tglTransaksi", sdf.format(stock.tglTransaksi.time))
        c.put("stockAkhir", stock.stockAkhir)
        c.put("stockAkhirKemarin", stock.stockAkhirKemarin)
        c.put("barangDatang", stock.barangDatang)
        c.put("barangDatangKemarin", stock.barangDatangKemarin)
        c.put("sellOutKemaren", stock.sellOutKemaren)
        c.put("barangCancelKemaren", stock.barangCancelKemaren)
        c.put("itemBundling", stock.isItemBundling)
        c.put("productStoreActive", stock.isProductStoreActive)
        c.put("productListing", stock.productListing)
        c.put("itemOos", stock.isItemOOS)
        c.put("catatan", stock.catatan)
        c.put("terkirim", stock.isTerkirim)
        c.put("serverCode", stock.serverCode)
        c.put("salesStatus", stock.salesStatus)
        c.put("barangRetur", stock.barangRetur)
        c.put("barangReturKemarin", stock.barangReturKemarin)
        c.put("tanggalCreate", stock.tanggalCreate)
        c.put("stockFisik", stock.stockFisik)
        c.put("stockFisikKemarin", stock.stockFisikKemarin)
        c.put("sellOut", stock.sellOut)
        c.put("barangCancel", stock.barangCancel)
        if (!stock.isFromServer) {
            c.put("lastInput", stock.lastInput)
        }

        db?.run {
            val row = db!!.update("tStock", c, "outletId = ? AND productId=? AND terkirim!=0", checkParam)
            if (row == 1) {
                status = true
            }
        }
        return status
    }

    /**
     * The row is written before the carry-forward runs, so later days are rebuilt from this stock.
     * The result only reports this stock's own write, not the later days.
     */
    fun insertUpdateStock(stock: Stock, fromServer: Boolean, isMinus: Boolean): Boolean {
        var result: Boolean
        var id = false
        stock.isFromServer = fromServer
        val checkColumn = arrayOf("idStock")
        val checkParam = arrayOf(stock.id.toString())
        val cursor = db?.query("tStock", checkColumn, "idStock = ? ", checkParam, null, null, null)
        if (cursor != null) {
            id = cursor.count > 0
        }
        cursor?.close()
        result = if (id) {
            updateStock(stock, fromServer)
        } else {
            addStock(stock)
        }
        // A non-positive sell-out from the two-argument overload arrives here as isMinus and skips
        // the carry-forward.
        if (!fromServer && !isMinus) {
            updateStockLebihBesarDariTanggal(stock)
        }
        return result
    }

    // Carries this stock forward into the later days of the same SPG, product and outlet.
    fun updateStockLebihBesarDariTanggal(stock: Stock): Boolean {
        // Each later day is rebuilt from the day before it, and that day has already been
        // rewritten in this loop. Example: today stockAkhir 10; next day barangDatang 5 and
        // barangRetur 2 gives stockAkhir and stockFisik 10 + 5 - 2 = 13. The day after that then
        // starts from 13.
        var stockHariINi = stock
        var result = false
        val listStock = getStockByDate(
            stockHariINi.tanggalInput,
            stockHariINi.spgId,
            stockHariINi.idProduct,
            stockHariINi.idOutlet
        )
        for (stockAKU: Stock in listStock) {
            stockAKU.barangDatangKemarin = stockHariINi.barangDatang
            stockAKU.stockAkhirKemarin = stockHariINi.stockAkhir
            stockAKU.sellOutKemaren = stockHariINi.sellOut
            stockAKU.barangCancelKemaren = stockHariINi.barangCancel
            stockAKU.barangReturKemarin = stockHariINi.barangRetur
            stockAKU.stockFisikKemarin = stockHariINi.stockFisikKemarin
            stockAKU.stockAkhir = (
                    stockHariINi
                        .stockAkhir + stockAKU.barangDatang - stockAKU.barangRetur
                    )
            stockAKU.stockFisik = (
                    stockHariINi
                        .stockAkhir + stockAKU.barangDatang - stockAKU.barangRetur
                    )
            val sv = hitungSellOut(
                stockAKU.barangDatang,
                stockAKU.barangRetur,
                stockAKU.stockAkhir,
                stockHariINi.stockAkhir
            )
            // A negative result is stored as 0 sell-out. barangCancel is always reset to 0 on
            // carried-forward days.
            if (sv < 0) {
                stockAKU.sellOut = 0
                stockAKU.barangCancel = 0
            } else {
                stockAKU.sellOut = Math.abs(sv)
                stockAKU.barangCancel = 0
            }
            // Marking the later days unsent queues them for upload again. It also keeps
            // updateStockTimpa from overwriting them, because that method only touches rows with
            // terkirim != 0.
            stockAKU.isTerkirim = false
            result = updateStock(stockAKU, false)
            // The next iteration treats this day as "yesterday".
            stockHariINi = stockAKU
        }
        return result
    }

    /**
     * Returns rows strictly after date, in ascending tglTransaksi order, which the carry-forward
     * needs to go day by day. The dates are compared as text, so date must use the same yyyy-MM-dd
     * form. No match gives an empty list.
     */
    fun getStockByDate(date: String, spg: Int, product: Int, outlet: Int): ArrayList<Stock> {
        val stockList: MutableList<Stock> = ArrayList()
        val columns = arrayOf(
            "idStock",
            "tglTransaksi",
            "stockAkhir",
            "stockAkhirKemarin",
            "barangDatang",
            "barangDatangKemarin",
            "sellOutKemaren",
            "barangCancelKemaren",
            "sellOut",
            "barangCancel",
            "itemBundling",
            "productStoreActive",
            "spgname",
            "productListing",
            "catatan",
            "salesStatus",
            "terkirim",
            "serverCode",
            "productId",
            "outletId",
            "lastInput",
            "spgId",
            "areaId",
            "itemOos",
            "barangRetur",
            "barangReturKemarin",
            "tanggalCreate",
            "stockFisikKemarin",
            "stockFisik"
        )
        val where = "tglTransaksi > ? AND spgId=? AND productId=? AND outletId=?"
        val whereArg = arrayOf(date, spg.toString(), product.toString(), outlet.toString())

        val cursor = db?.query("tStock", columns, where, whereArg, null, null, "tglTransaksi")


        if (cursor != null && cursor.moveToFirst()) {
            do {
                Log.e("cek stock setelah", "stock" + cursor.getString(cursor.getColumnIndexOrThrow("idStock")))
                // Argument order must follow the Stock constructor, where itemOos comes before
                // productStoreActive.
                val s = Stock(
                    cursor.getString(cursor.getColumnIndexOrThrow("idStock")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("outletId")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("productId")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("spgId")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("areaId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("tglTransaksi")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("stockAkhir")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("stockAkhirKemarin")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("barangDatang")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("barangDatangKemarin")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("sellOutKemaren")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("barangCancelKemaren")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("sellOut")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("barangCancel")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("itemBundling")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("itemOos")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("productStoreActive")),
                    cursor.getString(cursor.getColumnIndexOrThrow("productListing")),
                    cursor.getString(cursor.getColumnIndexOrThrow("catatan")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("terkirim")),
                    cursor.getString(cursor.getColumnIndexOrThrow("serverCode")),
                    cursor.getString(cursor.getColumnIndexOrThrow("salesStatus")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("barangRetur")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("barangReturKemarin")),
                    cursor.getString(cursor.getColumnIndexOrThrow("tanggalCreate")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("stockFisik")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("stockFisikKemarin")),
                    cursor.getString(cursor.getColumnIndexOrThrow("spgname"))
                )
                stockList.add(s)

            } while (cursor.moveToNext())
            cursor.close()
        }

        return stockList as ArrayList<Stock>
    }

    /**
     * Only rows already sent are deleted, with both date bounds inclusive. Both bounds must be
     * yyyy-MM-dd text. Returns true when there is no handle.
     */
    fun deletStockLast30Day(tglKemarin: String, tglNow: String): Boolean {
        db?.run {
            val affected: Int = db!!.delete(
                "tStock",
                "terkirim = ? AND tglTransaksi>=? AND tglTransaksi<=?",
                arrayOf("1", tglKemarin, tglNow)
            )
            return !(affected == -1)
        }
        return true
    }

    /**
     * A focus counts when today lies in [dateFrom, dateTo] or dateFrom has passed with no dateTo.
     * It must also be approved (1) or pending (0). If several rows match, the last one read is
     * returned. Returns null when none match.
     */
    fun getOutletFocusById(id: Int): OutletFocus? {
        val c = Calendar.getInstance()
        val sdfYear = SimpleDateFormat("yyyy")
        val sdfReal = SimpleDateFormat("yyyy-MM-dd")
        val sdfMonth = SimpleDateFormat("M")

        val thisTime = sdfReal.format(c.time)


        val columns = arrayOf("outletId", "spgId", "tahun", "bulan", "dateFrom", "dateTo", "statusApproved")
        val where = "outletId=? AND spgId = ? AND ( (dateFrom <= ? AND dateTo >= ?) OR (dateFrom <= ? AND dateTo is null) ) AND  (statusApproved=? OR statusApproved=?) "
        val whereArgs = getToken()?.let {
            arrayOf(
                id.toString(),
                it.userId,
                thisTime,
                thisTime,
                thisTime,
                "1",
                "0"
            )
        }
        var focus: OutletFocus? = null
        val cursor = db?.query("tOutletFocus", columns, where, whereArgs, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                focus = OutletFocus()
                focus.dateFrom = cursor.getString(cursor.getColumnIndexOrThrow("dateFrom"))
                focus.dateTo = cursor.getString(cursor.getColumnIndexOrThrow("dateTo"))
                focus.approved = cursor.getInt(cursor.getColumnIndexOrThrow("statusApproved"))
            } while (cursor.moveToNext())
            cursor.close()
        }
        return focus
    }

    /**
     * DISTINCT compares every selected column, so an outlet with two active focus rows of
     * different dates appears twice.
     */
    fun getOutletFocus(): ArrayList<Outlet> {
        val c = Calendar.getInstance()
        val sdfYear = SimpleDateFormat("yyyy")
        val sdfReal = SimpleDateFormat("yyyy-MM-dd")
        val sdfMonth = SimpleDateFormat("M")

        val thisTime = sdfReal.format(c.time)
        val outletList: MutableList<Outlet> = ArrayList()

        val columns = arrayOf(
            "cityId",
            "cityName",
            "channelId",
            "channel",
            "areaId",
            "area",
            "alias",
            "address",
            "outletName",
            "outletCode",
            "idGroup",
            "idOutlet",
            "ostatus",
            "statusId",
            "spgId",
            "tahun",
            "bulan",
            "dateFrom",
            "dateTo",
            "statusApproved"
        )
        val where = "spgId = ? AND ( (dateFrom <= ? AND dateTo >= ?) OR (dateFrom <= ? AND dateTo is null) ) AND  (statusApproved=? OR statusApproved=?) "
        val whereArgs = getToken()?.let { arrayOf(it.userId, thisTime, thisTime, thisTime, "1", "0") }

        val queryBuilder = SQLiteQueryBuilder().apply {
            // A join needs the query builder. The rows are filtered the same way as in
            // getOutletFocusById.
            tables = "tOutletFocus INNER JOIN tOutlet ON outletId = idOutlet"

            setDistinct(true)
        }
        val cursor =
            queryBuilder.query(db, columns, where, whereArgs, null, null, "outletName ASC")


        if (cursor != null && cursor.moveToFirst()) {
            do {
                val o = Outlet(
                    cursor.getInt(cursor.getColumnIndexOrThrow("idOutlet")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("idGroup")),
                    cursor.getString(cursor.getColumnIndexOrThrow("outletCode")),
                    cursor.getString(cursor.getColumnIndexOrThrow("outletName")),
                    cursor.getString(cursor.getColumnIndexOrThrow("alias")),
                    cursor.getString(cursor.getColumnIndexOrThrow("address")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("areaId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("area")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("channelId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("channel")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("cityId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("cityName")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("statusId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ostatus"))
                )
                val focus = OutletFocus()
                focus.dateFrom = cursor.getString(cursor.getColumnIndexOrThrow("dateFrom"))
                focus.dateTo = cursor.getString(cursor.getColumnIndexOrThrow("dateTo"))
                focus.approved = cursor.getInt(cursor.getColumnIndexOrThrow("statusApproved"))
                o.outletFocus = focus
                outletList.add(o)

            } while (cursor.moveToNext())
            cursor.close()
        }

        return outletList as ArrayList<Outlet>
    }

    /**
     * insert returns -1 on failure, which gives false. A missing handle returns true.
     */
    fun addOutletFocus(outletFocus: OutletFocus): Boolean {
        val values = ContentValues()
        values.put("idOutletFocus", outletFocus.id)
        values.put("target", outletFocus.target)
        values.put("bulan", outletFocus.month)
        values.put("tahun", outletFocus.year)
        values.put("planName", outletFocus.planName)
        values.put("spgId", outletFocus.spgId)
        values.put("outletId", outletFocus.outletId)
        values.put("dateFrom", outletFocus.dateFrom)
        values.put("dateTo", outletFocus.dateTo)
        values.put("statusApproved", outletFocus.approved)
        values.put("statusTerkirim", outletFocus.statusTerkirim)
        values.put("requestCode", outletFocus.requestCode)
        db?.run {
            val result = db!!.insert("tOutletFocus", null, values)
            return !(result== -1L)
        }
        return true
    }

    /**
     * Only pending focus rows (0) become 2, which drops them out of the 0/1 filters in the focus
     * queries. statusTerkirim is reset to 0. Returns true only when exactly one row changed, so
     * revoking two pending rows returns false although both were updated.
     */
    fun revokeOutletFocus(spgId: String): Boolean {
        val values = ContentValues()
            val where = "spgId = ?  AND statusApproved=?"
            val whereArgs = arrayOf<String?>(spgId, "0")
            values.put("statusApproved", 2)
            values.put("statusTerkirim", 0)
        db?.run {
            val row = db!!.update("tOutletFocus",values,where,whereArgs)
            if (row == 1) {
                return true
            }
        }
            return false
    }
}
