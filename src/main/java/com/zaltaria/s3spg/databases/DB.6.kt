package com.zaltaria.s3spg.databases

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zaltaria.s3spg.helper.Konversi
import com.zaltaria.s3spg.model.Stock
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Every query reads the shared companion handle, not getReadableDatabase(). While that handle is
 * null, each list method returns an empty list and each single-row method returns null.
 */
class DB(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelper(context, name, factory, version){

    companion object {
        /**
         * Shared by all DB instances, so whatever sets it affects every helper created with this
         * class.
         */
        private var db : SQLiteDatabase? = null
    }

    /**
     * Returns the unsent rows (terkirim "0") of tStock with the given idStock, ordered by
     * tglTransaksi. It returns an empty list when nothing matches.
     */
    fun getStockNotSendById(id : String) : ArrayList<Stock> {
        val list: ArrayList<Stock> = arrayListOf<Stock>()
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
                "terkirim",
                "salesStatus",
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
                "stockFisik")

        val selection = "terkirim = ? AND idStock=?"
        // Binds in placeholder order: "0" goes to terkirim, then id goes to idStock. Arguments are
        // bound as strings, so the column's type affinity decides how "0" compares.
        val param = arrayOf("0",id)
        val stock = db?.query("tStock",columns,selection,param,null,null,"tglTransaksi")

        if(stock!=null) {
            if(stock.moveToFirst()) {
                do {
                    // Columns are found by name, so the order of the projection array does not
                    // matter. Every name read here must appear in columns, or
                    // getColumnIndexOrThrow throws IllegalArgumentException. The arguments follow
                    // the Stock constructor's order, not the projection. For example, stockFisik
                    // comes before stockFisikKemarin, and spgname comes last.
                    val tmp = Stock(
                            stock.getString(stock.getColumnIndexOrThrow("idStock")),
                            stock.getInt(stock.getColumnIndexOrThrow("outletId")),
                            stock.getInt(stock.getColumnIndexOrThrow("productId")),
                            stock.getInt(stock.getColumnIndexOrThrow("spgId")),
                            stock.getInt(stock.getColumnIndexOrThrow("areaId")),
                            stock.getString(stock.getColumnIndexOrThrow("tglTransaksi")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockAkhir")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockAkhirKemarin")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangDatang")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangDatangKemarin")),
                            stock.getInt(stock.getColumnIndexOrThrow("sellOutKemaren")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangCancelKemaren")),
                            stock.getInt(stock.getColumnIndexOrThrow("sellOut")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangCancel")),
                            stock.getInt(stock.getColumnIndexOrThrow("itemBundling")),
                            stock.getInt(stock.getColumnIndexOrThrow("itemOos")),
                            stock.getInt(stock.getColumnIndexOrThrow("productStoreActive")),
                            stock.getString(stock.getColumnIndexOrThrow("productListing")),
                            stock.getString(stock.getColumnIndexOrThrow("catatan")),
                            stock.getInt(stock.getColumnIndexOrThrow("terkirim")),
                            stock.getString(stock.getColumnIndexOrThrow("serverCode")),
                            stock.getString(stock.getColumnIndexOrThrow("salesStatus")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangRetur")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangReturKemarin")),
                            stock.getString(stock.getColumnIndexOrThrow("tanggalCreate")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockFisik")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockFisikKemarin")),
                            stock.getString(stock.getColumnIndexOrThrow("spgname")))
                    list.add(tmp)
                } while (stock.moveToNext())
            }
            // The cursor is closed only after the loop finishes. Every row has been copied into
            // list by then.
            stock.close()
        }
        return list
    }

    // Each unsent stock row is expanded into one entry per focus product of its outlet.
    fun getStockNotSendByStatusAbsensi(status : String, tglKunjungan: Date) : ArrayList<Stock> {


        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // pattern yields a zero-padded year-month-day in the device's default time zone. It must
        // match the stored tglTransaksi text exactly, since the filter is a plain equality.
        val getSimpleDate = SimpleDateFormat("yyyy-MM-dd")
        val list: ArrayList<Stock> = arrayListOf<Stock>()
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
                "terkirim",
                "salesStatus",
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
                "stockFisik")

        val selection = "terkirim = ? AND salesStatus=? and tglTransaksi=?"
        // format() receives epoch milliseconds as a Long. DateFormat accepts a Number and treats
        // it as milliseconds, so the result is the same as formatting the Date itself.
        val param = arrayOf("0",status,getSimpleDate.format(tglKunjungan.time))
        val stock = db?.query("tStock",columns,selection,param,null,null,"tglTransaksi")

        if(stock!=null) {
            if(stock.moveToFirst()) {
                do {

                    val tglTransaksi = stock.getString(stock.getColumnIndexOrThrow("tglTransaksi"))
                    val outletId = stock.getInt(stock.getColumnIndexOrThrow("outletId"))

                    // The focus list is looked up per row from that row's outlet and transaction
                    // date. With many rows, this means one extra lookup per row while the cursor
                    // stays open.
                    val productFocus = getProductFocusByAreaWithStock(getOutletById(outletId),Konversi.StringToDateTime(tglTransaksi))
                    for(i in productFocus){
                        // Only productId changes, taken from the focus product. All other fields,
                        // including idStock, are copied from the same row. Entries expanded from
                        // one row therefore share one idStock.
                        val tmp = Stock(
                                stock.getString(stock.getColumnIndexOrThrow("idStock")),
                                outletId,
                                i.id,
                                stock.getInt(stock.getColumnIndexOrThrow("spgId")),
                                stock.getInt(stock.getColumnIndexOrThrow("areaId")),
                                stock.getString(stock.getColumnIndexOrThrow("tglTransaksi")),
                                stock.getInt(stock.getColumnIndexOrThrow("stockAkhir")),
                                stock.getInt(stock.getColumnIndexOrThrow("stockAkhirKemarin")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangDatang")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangDatangKemarin")),
                                stock.getInt(stock.getColumnIndexOrThrow("sellOutKemaren")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangCancelKemaren")),
                                stock.getInt(stock.getColumnIndexOrThrow("sellOut")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangCancel")),
                                stock.getInt(stock.getColumnIndexOrThrow("itemBundling")),
                                stock.getInt(stock.getColumnIndexOrThrow("itemOos")),
                                stock.getInt(stock.getColumnIndexOrThrow("productStoreActive")),
                                stock.getString(stock.getColumnIndexOrThrow("productListing")),
                                stock.getString(stock.getColumnIndexOrThrow("catatan")),
                                stock.getInt(stock.getColumnIndexOrThrow("terkirim")),
                                stock.getString(stock.getColumnIndexOrThrow("serverCode")),
                                stock.getString(stock.getColumnIndexOrThrow("salesStatus")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangRetur")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangReturKemarin")),
                                stock.getString(stock.getColumnIndexOrThrow("tanggalCreate")),
                                stock.getInt(stock.getColumnIndexOrThrow("stockFisik")),
                                stock.getInt(stock.getColumnIndexOrThrow("stockFisikKemarin")),
                                stock.getString(stock.getColumnIndexOrThrow("spgname")))
                        // Only entries built by this method are flagged; the other readers leave
                        // isNewMobile at its default.
                        tmp.isNewMobile = true
                        list.add(tmp)
                    }
                } while (stock.moveToNext())
            }
            stock.close()
        }
        return list
    }

    /**
     * Same filter as getStockNotSendByStatusAbsensi, but returns exactly one entry per row with
     * its stored productId and no isNewMobile flag.
     */
    fun getStockNotSendByStatus(status : String, tglKunjungan: Date) : ArrayList<Stock> {


        val getSimpleDate = SimpleDateFormat("yyyy-MM-dd")
        val list: ArrayList<Stock> = arrayListOf<Stock>()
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
                "terkirim",
                "salesStatus",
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
                "stockFisik")

        val selection = "terkirim = ? AND salesStatus=? and tglTransaksi=?"
        val param = arrayOf("0",status,getSimpleDate.format(tglKunjungan.time))
        val stock = db?.query("tStock",columns,selection,param,null,null,"tglTransaksi")

        if(stock!=null) {
            if(stock.moveToFirst()) {
                do {

                    val tmp = Stock(
                            stock.getString(stock.getColumnIndexOrThrow("idStock")),
                            stock.getInt(stock.getColumnIndexOrThrow("outletId")),
                            stock.getInt(stock.getColumnIndexOrThrow("productId")),
                            stock.getInt(stock.getColumnIndexOrThrow("spgId")),
                            stock.getInt(stock.getColumnIndexOrThrow("areaId")),
                            stock.getString(stock.getColumnIndexOrThrow("tglTransaksi")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockAkhir")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockAkhirKemarin")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangDatang")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangDatangKemarin")),
                            stock.getInt(stock.getColumnIndexOrThrow("sellOutKemaren")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangCancelKemaren")),
                            stock.getInt(stock.getColumnIndexOrThrow("sellOut")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangCancel")),
                            stock.getInt(stock.getColumnIndexOrThrow("itemBundling")),
                            stock.getInt(stock.getColumnIndexOrThrow("itemOos")),
                            stock.getInt(stock.getColumnIndexOrThrow("productStoreActive")),
                            stock.getString(stock.getColumnIndexOrThrow("productListing")),
                            stock.getString(stock.getColumnIndexOrThrow("catatan")),
                            stock.getInt(stock.getColumnIndexOrThrow("terkirim")),
                            stock.getString(stock.getColumnIndexOrThrow("serverCode")),
                            stock.getString(stock.getColumnIndexOrThrow("salesStatus")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangRetur")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangReturKemarin")),
                            stock.getString(stock.getColumnIndexOrThrow("tanggalCreate")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockFisik")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockFisikKemarin")),
                            stock.getString(stock.getColumnIndexOrThrow("spgname")))
                    list.add(tmp)
                } while (stock.moveToNext())
            }
            stock.close()
        }
        return list
    }


    /**
     * With a null tgl this returns every unsent row across all dates. Otherwise it returns only
     * those whose tglTransaksi equals tgl as text.
     */
    fun getStockNotSend(tgl : String?) : ArrayList<Stock> {

        val list: ArrayList<Stock> = arrayListOf<Stock>()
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
                "terkirim",
                "salesStatus",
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
                "stockFisik")

        var selection = "terkirim = ?"
        var param = arrayOf("0")

        // param is rebuilt together with selection so the argument count always equals the number
        // of "?" placeholders. SQLite rejects a mismatch when binding.
        if(tgl!=null){
            selection += "  AND tglTransaksi=?"
            param = arrayOf("0",tgl)
        }

        val stock = db?.query("tStock",columns,selection,param,null,null,"tglTransaksi")

        if(stock!=null) {
            if(stock.moveToFirst()) {
                do {
                    val tmp = Stock(
                            stock.getString(stock.getColumnIndexOrThrow("idStock")),
                            stock.getInt(stock.getColumnIndexOrThrow("outletId")),
                            stock.getInt(stock.getColumnIndexOrThrow("productId")),
                            stock.getInt(stock.getColumnIndexOrThrow("spgId")),
                            stock.getInt(stock.getColumnIndexOrThrow("areaId")),
                            stock.getString(stock.getColumnIndexOrThrow("tglTransaksi")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockAkhir")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockAkhirKemarin")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangDatang")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangDatangKemarin")),
                            stock.getInt(stock.getColumnIndexOrThrow("sellOutKemaren")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangCancelKemaren")),
                            stock.getInt(stock.getColumnIndexOrThrow("sellOut")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangCancel")),
                            stock.getInt(stock.getColumnIndexOrThrow("itemBundling")),
                            stock.getInt(stock.getColumnIndexOrThrow("itemOos")),
                            stock.getInt(stock.getColumnIndexOrThrow("productStoreActive")),
                            stock.getString(stock.getColumnIndexOrThrow("productListing")),
                            stock.getString(stock.getColumnIndexOrThrow("catatan")),
                            stock.getInt(stock.getColumnIndexOrThrow("terkirim")),
                            stock.getString(stock.getColumnIndexOrThrow("serverCode")),
                            stock.getString(stock.getColumnIndexOrThrow("salesStatus")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangRetur")),
                            stock.getInt(stock.getColumnIndexOrThrow("barangReturKemarin")),
                            stock.getString(stock.getColumnIndexOrThrow("tanggalCreate")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockFisik")),
                            stock.getInt(stock.getColumnIndexOrThrow("stockFisikKemarin")),
                            stock.getString(stock.getColumnIndexOrThrow("spgname")))
                    list.add(tmp)
                } while (stock.moveToNext())
            }
            stock.close()
        }
        return list
    }

    /**
     * Looks up the row for one product, outlet and SPG on the day of tglTrans. Returns null when
     * tglTrans is null or nothing matches. spgId is bound as text against the spgId column.
     */
    fun getStockByProductOutletLast(productId : Int,outletId : Int,spgId: String,tglTrans : Date?) : Stock? {
        val getSimpleDate = SimpleDateFormat("yyyy-MM-dd")
        var stockProduct : Stock? = null
        if(tglTrans != null){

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
                    "terkirim",
                    "salesStatus",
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
                    "stockFisik")

            val selection = "productId = ? AND outletId=? AND spgId=? AND tglTransaksi=? "
            val param = arrayOf(productId.toString(),outletId.toString(),spgId,getSimpleDate.format(tglTrans.time))

            // All matching rows share the same tglTransaksi, so ordering by it does not fix which
            // duplicate comes last.
            val stock = db?.query("tStock",columns,selection,param,null,null,"tglTransaksi")

            if(stock!=null) {
                if(stock.moveToFirst()) {
                    do {
                        // Each pass overwrites stockProduct, so with duplicate rows only the last
                        // one visited by the cursor is returned.
                        stockProduct = Stock(
                                stock.getString(stock.getColumnIndexOrThrow("idStock")),
                                stock.getInt(stock.getColumnIndexOrThrow("outletId")),
                                stock.getInt(stock.getColumnIndexOrThrow("productId")),
                                stock.getInt(stock.getColumnIndexOrThrow("spgId")),
                                stock.getInt(stock.getColumnIndexOrThrow("areaId")),
                                stock.getString(stock.getColumnIndexOrThrow("tglTransaksi")),
                                stock.getInt(stock.getColumnIndexOrThrow("stockAkhir")),
                                stock.getInt(stock.getColumnIndexOrThrow("stockAkhirKemarin")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangDatang")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangDatangKemarin")),
                                stock.getInt(stock.getColumnIndexOrThrow("sellOutKemaren")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangCancelKemaren")),
                                stock.getInt(stock.getColumnIndexOrThrow("sellOut")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangCancel")),
                                stock.getInt(stock.getColumnIndexOrThrow("itemBundling")),
                                stock.getInt(stock.getColumnIndexOrThrow("itemOos")),
                                stock.getInt(stock.getColumnIndexOrThrow("productStoreActive")),
                                stock.getString(stock.getColumnIndexOrThrow("productListing")),
                                stock.getString(stock.getColumnIndexOrThrow("catatan")),
                                stock.getInt(stock.getColumnIndexOrThrow("terkirim")),
                                stock.getString(stock.getColumnIndexOrThrow("serverCode")),
                                stock.getString(stock.getColumnIndexOrThrow("salesStatus")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangRetur")),
                                stock.getInt(stock.getColumnIndexOrThrow("barangReturKemarin")),
                                stock.getString(stock.getColumnIndexOrThrow("tanggalCreate")),
                                stock.getInt(stock.getColumnIndexOrThrow("stockFisik")),
                                stock.getInt(stock.getColumnIndexOrThrow("stockFisikKemarin")),
                                stock.getString(stock.getColumnIndexOrThrow("spgname")))
                    } while (stock.moveToNext())
                }
                stock.close()
            }
        }


        return stockProduct
    }

    /**
     * tgl must not be null: Calendar.setTime and SimpleDateFormat.format both dereference it. The
     * date is passed on as "yyyy-MM-dd" text.
     */
    fun getStockByProductOutletLastInput(productId : Int, outletId: Int, spgId : String, tgl : Date?) : Stock? {
        val calendar = Calendar.getInstance()
        calendar.setTime(tgl)
        val simpleDate = SimpleDateFormat("yyyy-MM-dd")
        val tglStock = simpleDate.format(tgl)
        // The lookup runs first with false. Only if that returns null is it repeated with true for
        // the same date string.
        var stockProduct = getStockByProductOutletLast(productId,outletId,spgId,tglStock,false)
        if(stockProduct==null){
            val tglStock = simpleDate.format(tgl)
            stockProduct = getStockByProductOutletLast(productId,outletId,spgId,tglStock,true)
        }

        return stockProduct
    }

}
