package com.zaltaria.s3spg.databases

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import com.zaltaria.s3spg.model.Outlet
import com.zaltaria.s3spg.model.Product
import com.zaltaria.s3spg.model.ProductFocus
import com.zaltaria.s3spg.model.Stock
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DB : SQLiteOpenHelper {
    companion object {
        /**
         * One handle is shared by all instances. Methods that call db?. directly return an empty
         * list, null or false while it is unset.
         */
        private var db: SQLiteDatabase? = null
    }

    //------------------------------------------------------
    // Product
    //------------------------------------------------------
    fun getProductAll(): ArrayList<Product> {
        var product : Product?

        val listProduct = ArrayList<Product>()

        val columns = arrayOf(
            "idProduct"
            , "ProductName"
            , "ProductCode"
            , "ProductDescription"
            , "CategoryName"
            , "Pict")

        // Lists only products with pstatusId 1. The status is compared as the text "1" through a
        // bound argument.
        val selection = "pstatusId = ?"
        val selectionArgs = arrayOf("1")

        val cursor = db?.query("tProduct",columns,selection,selectionArgs,null,null,"ProductName")

        if ((cursor != null) && (cursor.moveToFirst())) {
            do {
                val idProduct = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val productName = cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productDesc = cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription"))
                val productCode = cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val categoryName = cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))

                product = Product(idProduct, productName, productDesc, productCode, pict, categoryName)

                listProduct.add(product)

            } while (cursor.moveToNext())

            cursor.close()
        }
        return listProduct
    }

    /**
     * Looks up a product regardless of its status, unlike the list queries. Returns null when
     * nothing matches. Every matching row overwrites the last, so with duplicates the last one in
     * name order wins.
     */
    fun getProductById(id: Int) : Product? {
        var product : Product? = null

        val columns = arrayOf("idProduct","ProductName","ProductCode","ProductDescription","CategoryName","Pict","pstatusId")

        val selection = "idProduct = ?"

        val selectionArgs = arrayOf(id.toString())

        val cursor = db?.query("tProduct",columns,selection,selectionArgs,null,null,"ProductName")

        if ((cursor != null) && (cursor.moveToFirst() )) {
            do {
                val idProduct = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val productName = cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productDesc = cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription"))
                val productCode = cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val categoryName = cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))

                product = Product(idProduct, productName, productDesc, productCode, pict, categoryName)


            } while (cursor.moveToNext())

            cursor.close()
        }
        return product
    }

    fun addProduct(product: Product): Boolean {
        val cv = ContentValues()
        cv.put("idProduct",product.id)
        cv.put("ProductName",product.productName)
        cv.put("ProductDescription",product.productDescription)
        cv.put("ProductCode",product.productCode)
        cv.put("CategoryName",product.categoryName)
        cv.put("Pict",product.pict)
        cv.put("pstatusId",product.statusId)

        val result = db?.insert("tProduct", null, cv)

        // insert returns -1 when the row cannot be written, so any other value counts as success.
        return !(result == -1L)
    }

    fun updateProduct(product: Product): Boolean {
        val cv = ContentValues()

        val args = arrayOf(product.id.toString())
        cv.put("idProduct",product.id)
        cv.put("ProductName",product.productName)
        cv.put("ProductDescription",product.productDescription)
        cv.put("ProductCode",product.productCode)
        cv.put("CategoryName",product.categoryName)
        cv.put("Pict",product.pict)
        cv.put("pstatusId",product.statusId)

        // The match is on idProduct, and idProduct is also rewritten with the same value, so the
        // key never changes.
        val result = db?.update("tProduct", cv, "idProduct = ? ", args)

        // Success means exactly one row changed. Zero rows, several rows or an unset handle all
        // give false.
        return (result == 1)
    }

    /**
     * Upsert by idProduct: an existing row is updated, otherwise a new one is inserted. When the
     * query cannot run because the cursor is null, it falls through to insert.
     */
    fun insertUpdateProduct(product: Product): Boolean {
        val columns = arrayOf("idProduct")
        var result : Boolean? = null

        val args = arrayOf(product.id.toString())

        val cursor = db?.query("tProduct",columns,"idProduct = ? ",args,null,null,null)

        // Only presence matters here. The count decides between update and insert.
        if (cursor !== null) {
            if (cursor.count > 0) {
                result = true
            }
        }

        // Closed before the update or insert runs, so no cursor is held open during the write.
        cursor?.close()

        return if (result == true)
            updateProduct(product)
        else
            addProduct(product)
    }

    /**
     * Each product is checked and then updated or inserted on its own. The returned value reflects
     * only the last product in the list, so earlier failures are not reported. An empty list
     * returns false.
     */
    fun insertUpdateProduct(listProduct: List<Product>): Boolean {
        var result : Boolean? = null

        listProduct.forEach {
            val columns = arrayOf("idProduct")

            val args = arrayOf(it.id.toString())

            val cursor = db?.query("tProduct",columns,"idProduct = ? ",args,null,null,null)

            if (cursor !== null) {
                if (cursor.count > 0) {
                    result = true
                } else {
                    result = false
                }
            }

            cursor?.close()

            // The result is reset on every pass, so the existence flag from one product never
            // carries over to the next.
            result = if (result == true)
                updateProduct(it)
            else
                addProduct(it)

        }

        return result == true
    }

    fun addProductFocus(product: ProductFocus): Boolean {
        val cv = ContentValues()

        // The time of the call feeds the key, so repeated adds of the same focus row produce
        // different ids.
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyyMMddhhmmss")
        // The key is the user id, product id, name and area id joined with no separator, followed
        // by a 14-digit timestamp. For example, user 7, product 12, name "A" and area 3 give
        // "712A3" followed by the time digits.
        val str = String.format("%s%s%s%s%s", product.userId,product.productId, product.name,product.areaId, df.format(c.time))

        cv.put("id",str)
        cv.put("productId",product.productId)
        cv.put("pfName",product.name)
        cv.put("areaId",product.areaId)
        cv.put("userId",product.userId)
        cv.put("statusId",product.status)

        val result = db?.insert("tProductFocus", null, cv)

        // Same rule as addProduct: only -1 from insert counts as failure.
        return !(result == -1L)
    }

    fun deleteAllProductFocus(): Boolean {
        val token = getToken()
        // Removes only the current user's focus rows. Other users' focus rows remain.
        val result = db?.delete("tProductFocus",
            "userId = ?",
            arrayOf(token?.userId))
        return !(result == -1)
    }

    fun getProductFocusAll() : ArrayList<Product> {
        var product : Product?

        val listProduct = ArrayList<Product>()

        val columns = arrayOf(
            "idProduct"
            , "ProductName"
            , "ProductCode"
            , "ProductDescription"
            , "CategoryName"
            , "Pict")

        val selection = "pstatusId = ?"
        val selectionArgs = arrayOf("1")

        val qb = SQLiteQueryBuilder()
        // The focus join is limited to the current token's user, so other users' focus rows never
        // widen the result.
        qb.tables = "tProduct INNER JOIN tProductFocus ON idProduct = productId AND tProductFocus.userId=${getToken()?.userId}"
        // A product can have several focus rows, for example in different areas. Distinct keeps
        // each product once in the result.
        qb.distinct = true

        val cursor = qb.query(db,columns,selection,selectionArgs,null,null,"ProductName ASC")

        if ((cursor != null) && (cursor.moveToFirst())) {
            do {
                val idProduct = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val productName = cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productDesc = cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription"))
                val productCode = cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val categoryName = cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))

                product = Product(idProduct, productName, productDesc, productCode, pict, categoryName)

                listProduct.add(product)

            } while (cursor.moveToNext())

            cursor.close()
        }
        return listProduct
    }

    fun getProductFocusByArea(areaId: Int) : ArrayList<Product> {
        var product : Product?

        val listProduct = ArrayList<Product>()

        val columns = arrayOf(
            "idProduct"
            , "ProductName"
            , "ProductCode"
            , "ProductDescription"
            , "CategoryName"
            , "Pict")

        val selection = "pstatusId = ?"
        val selectionArgs = arrayOf("1")

        val qb = SQLiteQueryBuilder()

        // Besides the user, the join is limited to one area, so only products focused for that
        // area appear.
        qb.tables = "tProduct INNER JOIN tProductFocus ON idProduct = productId AND userId=${getToken()?.userId} AND areaId=$areaId"
        qb.distinct = true

        val cursor = qb.query(db,columns,selection,selectionArgs,null,null,"ProductName ASC")

        if ((cursor != null) && (cursor.moveToFirst())) {
            do {
                val idProduct = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val productName = cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productDesc = cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription"))
                val productCode = cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val categoryName = cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))

                product = Product(idProduct, productName, productDesc, productCode, pict, categoryName)

                listProduct.add(product)

            } while (cursor.moveToNext())

            cursor.close()
        }
        return listProduct
    }

    /**
     * Products without a stock record come first and products that have one come after. Each group
     * keeps the name order from the query. The stock lookup runs once per product row.
     */
    fun getProductFocusByAreaWithStock(outlet: Outlet?, tglTrans: Date?) : ArrayList<Product> {
        var product : Product?

        val listProduct = ArrayList<Product>()
        val listProduct2 = ArrayList<Product>()

        val columns = arrayOf(
            "idProduct"
            , "ProductName"
            , "ProductCode"
            , "ProductDescription"
            , "CategoryName"
            , "Pict")

        val selection = "pstatusId = ?"
        val selectionArgs = arrayOf("1")

        val qb = SQLiteQueryBuilder()

        // The area comes from the outlet. With no outlet, the condition holds no real area id.
        qb.tables = "tProduct INNER JOIN tProductFocus ON idProduct = productId AND userId=${getToken()?.userId} AND areaId=${outlet?.areaId}"
        qb.distinct = true

        val cursor = qb.query(db,columns,selection,selectionArgs,null,null,"ProductName ASC")

        if ((cursor != null) && (cursor.moveToFirst())) {
            do {
                val idProduct = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val productName = cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productDesc = cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription"))
                val productCode = cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val categoryName = cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))

                product = Product(idProduct, productName, productDesc, productCode, pict, categoryName)

                val token = getToken()
                // The stock stays null when there is no token, no outlet or no product id. Such
                // products land in the first group.
                val stock = if (token == null)
                    null
                else
                    outlet?.let { it1 -> product.id?.let { it2 -> getStockByProductOutletLast(it2,it1.id,token.userId,tglTrans) } }

                // Set on the product before grouping, so both groups carry their stock value, or
                // null.
                product.stock = stock

                // Products that already have stock go to the end of the list
                if (stock != null)
                    listProduct2.add(product)
                else
                    listProduct.add(product)

            } while (cursor.moveToNext())

            cursor.close()
        }

        // Appending the stocked group last gives the split order. Sorting the merged list
        // afterwards would undo it.
        listProduct.addAll(listProduct2)

        return listProduct
    }

    fun getStockProductActive(tgl: Date) : ArrayList<Product> {
        val df = SimpleDateFormat("yyyy-MM-dd")
        var product : Product?

        val listProduct = ArrayList<Product>()

        val columns = arrayOf(
            "idProduct"
            , "ProductName"
            , "ProductCode"
            , "ProductDescription"
            , "CategoryName"
            , "Pict"
            , "idOutlet"
            , "outletName"
            , "outletCode"
            , "spgname"
            , "idStock"
            , "tglTransaksi"
            , "stockAkhir"
            , "stockAkhirKemarin"
            , "barangDatang"
            , "barangDatangKemarin"
            , "sellOutKemaren"
            , "barangCancelKemaren"
            , "sellOut"
            , "barangCancel"
            , "itemBundling"
            , "productStoreActive"
            , "productListing"
            , "catatan"
            , "salesStatus"
            , "terkirim"
            , "serverCode"
            , "productId"
            , "outletId"
            , "lastInput"
            , "spgId"
            , "s.areaId"
            , "itemOos"
            , "barangRetur"
            , "barangReturKemarin"
            , "tanggalCreate"
            , "stockFisikKemarin"
            , "stockFisik"
        )

        // Matches the transaction date exactly, as "yyyy-MM-dd" text.
        val selection = "tglTransaksi= ?"
        // tgl.time is the epoch-millisecond value. SimpleDateFormat accepts a number and formats
        // it as that instant.
        val selectionArgs = arrayOf(df.format(tgl.time))

        //Join
        val qb = SQLiteQueryBuilder()
        // Left joins keep every stock row for the date even when its product or outlet row is
        // missing. The product and outlet fields are then read from empty columns.
        qb.tables = "tStock s LEFT JOIN tProduct P ON p.idProduct = s.productId " +
                "LEFT JOIN tOutlet o ON s.outletId = o.idOutlet"
        // The order is date, then outlet name, then product name, so rows for one outlet stay
        // together.
        val cursor = qb.query(db,columns,selection,selectionArgs,null,null,
            "tglTransaksi ASC,outletName ASC, ProductName ASC")

        if ((cursor != null) && (cursor.moveToFirst())) {
            do {
                val idProduct = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val productName = cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productDesc = cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription"))
                val productCode = cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val categoryName = cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))

                product = Product(idProduct, productName, productDesc, productCode, pict, categoryName)
                // Outlet fields come from the outlet join and describe the stock row's outlet.
                product.outletName = cursor.getString(cursor.getColumnIndexOrThrow("outletName"))
                product.outletCode = cursor.getString(cursor.getColumnIndexOrThrow("outletCode"))
                product.outletId = cursor.getInt(cursor.getColumnIndexOrThrow("idOutlet"))

                // The arguments are positional and must follow the Stock constructor's order. Note
                // that stockFisik comes before stockFisikKemarin here, the reverse of the column
                // list above.
                product.stock = Stock(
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
                    cursor.getString(cursor.getColumnIndexOrThrow("spgname")),

                )

                listProduct.add(product)

            } while (cursor.moveToNext())

            cursor.close()
        }
        return listProduct
    }

    /**
     * Same mapping as getStockProductActive, but over a date range instead of one day.
     */
    fun getStockProductHistory() : ArrayList<Product> {
        val calendar = Calendar.getInstance()
        // Cutoff is three calendar months before now. Only stock rows dated on or after that day
        // are returned.
        calendar.add(Calendar.MONTH, -3)
        val df = SimpleDateFormat("yyyy-MM-dd")
        var product : Product?

        val listProduct = ArrayList<Product>()

        val columns = arrayOf(
            "idProduct"
            , "ProductName"
            , "ProductCode"
            , "ProductDescription"
            , "CategoryName"
            , "Pict"
            , "idOutlet"
            , "outletName"
            , "outletCode"
            , "spgname"
            , "idStock"
            , "tglTransaksi"
            , "stockAkhir"
            , "stockAkhirKemarin"
            , "barangDatang"
            , "barangDatangKemarin"
            , "sellOutKemaren"
            , "barangCancelKemaren"
            , "sellOut"
            , "barangCancel"
            , "itemBundling"
            , "productStoreActive"
            , "productListing"
            , "catatan"
            , "salesStatus"
            , "terkirim"
            , "serverCode"
            , "productId"
            , "outletId"
            , "lastInput"
            , "spgId"
            , "s.areaId"
            , "itemOos"
            , "barangRetur"
            , "barangReturKemarin"
            , "tanggalCreate"
            , "stockFisikKemarin"
            , "stockFisik"
        )

        // The date is stored and compared as "yyyy-MM-dd" text, so a plain string >= matches
        // chronological order only because every part is zero-padded and fixed width. Changing
        // this pattern or the stored format breaks the cutoff.
        val selection = "tglTransaksi>= ?"
        val selectionArgs = arrayOf(df.format(calendar.time))

        //Join
        val qb = SQLiteQueryBuilder()
        qb.tables = "tStock s LEFT JOIN tProduct P ON p.idProduct = s.productId " +
                "LEFT JOIN tOutlet o ON s.outletId = o.idOutlet"
        // Newest dates come first. Within a date, rows are ordered by outlet and then product
        // name.
        val cursor = qb.query(db,columns,selection,selectionArgs,null,null,"tglTransaksi DESC,outletName ASC, ProductName ASC")

        if ((cursor != null) && (cursor.moveToFirst())) {
            do {
                val idProduct = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val productName = cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productDesc = cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription"))
                val productCode = cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val categoryName = cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))

                product = Product(idProduct, productName, productDesc, productCode, pict, categoryName)
                product.outletName = cursor.getString(cursor.getColumnIndexOrThrow("outletName"))
                product.outletCode = cursor.getString(cursor.getColumnIndexOrThrow("outletCode"))
                product.outletId = cursor.getInt(cursor.getColumnIndexOrThrow("idOutlet"))

                product.stock = Stock(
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
                    cursor.getString(cursor.getColumnIndexOrThrow("spgname")),

                )

                listProduct.add(product)

            } while (cursor.moveToNext())

            cursor.close()
        }
        return listProduct
    }


}
