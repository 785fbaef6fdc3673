/*
 * Keeps the app's local SQLite data in one helper class: sessions, areas, access tokens, customer
 * coverage, costs, sales history, outlets, products, product and outlet focus plans, daily stock
 * records, HET price mappings and transactions, and display uploads. getInstance builds a single
 * DB and keeps its writable handle in the companion field db, which every method reads. close
 * clears both, so getInstance must run again before further use. Most writers query by a primary
 * or natural key and then update or insert. The active token's userId and userArea scope the
 * outlet, focus and stock queries, and saving a stock record can rewrite that product's later
 * daily records.
 */
package com.zaltaria.s3spg.databases

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Log
import com.zaltaria.s3spg.helper.Konversi
import com.zaltaria.s3spg.model.AccessToken
import com.zaltaria.s3spg.model.Area
import com.zaltaria.s3spg.model.AreaCoverage
import com.zaltaria.s3spg.model.Cost
import com.zaltaria.s3spg.model.HETTrans
import com.zaltaria.s3spg.model.HetItem
import com.zaltaria.s3spg.model.HistorySales
import com.zaltaria.s3spg.model.Outlet
import com.zaltaria.s3spg.model.OutletFocus
import com.zaltaria.s3spg.model.PostResultStock
import com.zaltaria.s3spg.model.Product
import com.zaltaria.s3spg.model.ProductFocus
import com.zaltaria.s3spg.model.ProductHet
import com.zaltaria.s3spg.model.Session
import com.zaltaria.s3spg.model.Stock
import com.zaltaria.s3spg.model.Teritory
import com.zaltaria.s3spg.model.TransDisplay
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The constructor is private, so instances come only from getInstance. The helper is opened with
 * the companion's name and version constants. Raising DB_VERSION makes the framework call
 * onUpgrade the next time the database is opened.
 */
class DB private constructor(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
    /**
     * Closes the helper and clears the shared handle and the singleton. Without the two null
     * assignments, later calls would keep using a closed SQLiteDatabase. With them, methods on the
     * db?. path return empty results, null or false until getInstance opens a new one. The method
     * is synchronized, so two concurrent close calls on the same instance do not interleave.
     */
    @Synchronized
    override fun close() {
        super.close()
        db = null
        dbInstance = null
    }

    /**
     * Runs the 19 CREATE statements in a fixed order. Each one uses IF NOT EXISTS, so running this
     * on a database that already has some of the tables only adds the missing ones. No table
     * declares a foreign key, so the order of the statements does not affect whether they succeed.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_SESSION)
        db.execSQL(SQL_CREATE_AREA)
        db.execSQL(SQL_CREATE_CUST_COVERAGE)
        db.execSQL(SQL_CREATE_COST)
        db.execSQL(SQL_CREATE_HISTORY)
        db.execSQL(SQL_CREATE_PROPOSAL)
        db.execSQL(SQL_CREATE_PROPOSAL_AKTIVITAS)
        db.execSQL(SQL_CREATE_PROPOSAL_COVERAGE)
        db.execSQL(SQL_CREATE_PROPOSAL_COST)
        db.execSQL(SQL_CREATE_TOKEN)
        db.execSQL(SQL_CREATE_OUTLET)
        db.execSQL(SQL_CREATE_PRODUCT)
        db.execSQL(SQL_CREATE_PRODUCT_FOCUS)
        db.execSQL(SQL_CREATE_STOCK)
        db.execSQL(SQL_CREATE_OUTLET_FOCUS)
        db.execSQL(SQL_CREATE_PRODUCT_HET)
        db.execSQL(SQL_CREATE_HET_TRANS)
        db.execSQL(SQL_CREATE_HET_TRANS_ITEM)
        db.execSQL(SQL_CREATE_TRANS_DISPLAY)
    }

    /**
     * An upgrade only re-runs onCreate. Missing tables are created, while existing tables keep
     * their rows and their old set of columns. A column added to an existing CREATE statement
     * therefore reaches only fresh installs.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    /**
     * Reads every tSession row, sorted by nama, into Session objects in the order _id, nama,
     * status, nilai1 to nilai15. Returns an empty list when the table is empty or no database is
     * open. A column absent from the cursor makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    val session: List<Session>
        get() {
            val sessions: MutableList<Session> = ArrayList()
            val item = arrayOf(
                "_id",
                "nama",
                "status",
                "nilai1",
                "nilai2",
                "nilai3",
                "nilai4",
                "nilai5",
                "nilai6",
                "nilai7",
                "nilai8",
                "nilai9",
                "nilai10",
                "nilai11",
                "nilai12",
                "nilai13",
                "nilai14",
                "nilai15"
            )
            // The projection has no selection, so every row is read. Ordering by nama keeps
            // sessions with the same name next to each other.
            val cursor = db?.query(TB_Session, item, null, null, null, null, "nama")
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val session = Session(
                        cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nama")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai1")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai2")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai3")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai4")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai5")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai6")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai7")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai8")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai9")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai10")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai11")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai12")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai13")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai14")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai15"))
                    )
                    sessions.add(session)
                } while (cursor.moveToNext())
            }
            // The cursor is closed after the loop. With no open database the cursor is null and
            // nothing needs closing.
            cursor?.close()
            return sessions
        }

    /**
     * Returns true when at least one row has both this nama and this status. status is bound as
     * its decimal text and compared with the integer column through SQLite's column affinity, so 1
     * matches the stored 1.
     */
    fun getSessionByStatus(nama: String, status: Int): Boolean {
        val item = arrayOf(
            "_id"
        )
        val id = arrayOf(
            nama, status.toString()
        )
        // use closes the cursor after counting. The count is null only when no database is open,
        // and the !! on the next line then throws NullPointerException. This method must therefore
        // run after getInstance has opened the database.
        val count =
            db?.query(TB_Session, item, "nama = ? and status = ?", id, null, null, null)
                ?.use { it.getCount() }
        return count!! > 0
    }

    /**
     * Looks up a session by name and status. The nilai argument is compared with the nama column,
     * not with the nilai value columns. When several rows match, each loop pass replaces contact,
     * so the last row read is returned. Returns null when nothing matches or no database is open.
     */
    fun getSessionByVal(nilai: String, status: Int): Session? {
        var contact: Session? = null
        val cursor = db?.query(TBL_SESSION,
                arrayOf(KEY_ID, KEY_NAME, KEY_STATUS_ID, KEY_VALUE1, KEY_VALUE2, KEY_VALUE3, KEY_VALUE4, KEY_VALUE5, KEY_VALUE6, KEY_VALUE7, KEY_VALUE8, KEY_VALUE9, KEY_VALUE10, KEY_VALUE11, KEY_VALUE12, KEY_VALUE13, KEY_VALUE14, KEY_VALUE15),
                "$KEY_NAME = ? and $KEY_STATUS_ID =?", arrayOf(nilai, status.toString()), null, null,
                KEY_NAME)
        cursor?.let { c ->
            if (c.moveToFirst()) {
                do {
                    contact = Session(c.getInt(c
                            .getColumnIndexOrThrow(KEY_ID)), c.getString(c.getColumnIndexOrThrow(KEY_NAME)
                    ), c.getInt(c.getColumnIndexOrThrow(KEY_STATUS_ID)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE1)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE2)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE3)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE4)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE5)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE6)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE7)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE8)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE9)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE10)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE11)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE12)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE13)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE14)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE15)))
                } while (c.moveToNext())
                c.close()
            }
        }
        return contact
    }

    /**
     * Does the same lookup as the two-argument overload but by nama alone, so rows of any status
     * match. The last row read wins, and null means no row has that name.
     */
    fun getSessionByVal(nilai: String): Session? {
        var contact: Session? = null
        val cursor = db?.query(TBL_SESSION,
                arrayOf(KEY_ID, KEY_NAME, KEY_STATUS_ID, KEY_VALUE1, KEY_VALUE2, KEY_VALUE3, KEY_VALUE4, KEY_VALUE5, KEY_VALUE6, KEY_VALUE7, KEY_VALUE8, KEY_VALUE9, KEY_VALUE10, KEY_VALUE11, KEY_VALUE12, KEY_VALUE13, KEY_VALUE14, KEY_VALUE15),
                "$KEY_NAME = ?", arrayOf(nilai), null, null,
                KEY_NAME)
        cursor?.let { c ->
            if (c.moveToFirst()) {
                do {
                    contact = Session(c.getInt(c
                            .getColumnIndexOrThrow(KEY_ID)), c.getString(c.getColumnIndexOrThrow(KEY_NAME)
                    ), c.getInt(c.getColumnIndexOrThrow(KEY_STATUS_ID)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE1)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE2)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE3)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE4)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE5)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE6)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE7)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE8)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE9)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE10)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE11)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE12)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE13)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE14)), c.getString(c.getColumnIndexOrThrow(KEY_VALUE15)))
                } while (c.moveToNext())
                c.close()
            }
        }
        return contact
    }

    /**
     * Inserts one session with every column, including the caller's _id. Because _id is the
     * primary key, an id that is already stored makes insert return -1, and this method returns
     * false. When no database is open, the ?. call yields null, which is not equal to -1, so true
     * is returned without writing.
     */
    fun addSession(session: Session): Boolean {
        val values = ContentValues()
        values.put(KEY_ID, session.id)
        values.put(KEY_NAME, session.nama)
        values.put(KEY_STATUS_ID, session.status)
        values.put(KEY_VALUE1, session.nilai1)
        values.put(KEY_VALUE2, session.nilai2)
        values.put(KEY_VALUE3, session.nilai3)
        values.put(KEY_VALUE4, session.nilai4)
        values.put(KEY_VALUE5, session.nilai5)
        values.put(KEY_VALUE6, session.nilai6)
        values.put(KEY_VALUE7, session.nilai7)
        values.put(KEY_VALUE8, session.nilai8)
        values.put(KEY_VALUE9, session.nilai9)
        values.put(KEY_VALUE10, session.nilai10)
        values.put(KEY_VALUE11, session.nilai11)
        values.put(KEY_VALUE12, session.nilai12)
        values.put(KEY_VALUE13, session.nilai13)
        values.put(KEY_VALUE14, session.nilai14)
        values.put(KEY_VALUE15, session.nilai15)
        return !(db?.insert(TBL_SESSION, null, values) == -1L)
    }

    /**
     * Sets status on every row with this nama. Returns true only when exactly one row changed. Two
     * rows sharing a name are both updated, yet the result is false. Zero matches also give false.
     */
    fun updateSessionStatus(nama: String, status: Int): Boolean {
        val values = ContentValues()
        values.put(KEY_STATUS_ID, status)
        return db?.update(TBL_SESSION, values, "$KEY_NAME = ? ", arrayOf(nama)) == 1
    }

    /**
     * Rewrites every column of the rows named session.nama, _id included. This method is private:
     * callers reach it through insertUpdateSession after the name check. Returns true only when
     * exactly one row changed.
     */
    private fun updateSession(session: Session): Boolean {
        val values = ContentValues()
        values.put(KEY_ID, session.id)
        values.put(KEY_NAME, session.nama)
        values.put(KEY_STATUS_ID, session.status)
        values.put(KEY_VALUE1, session.nilai1)
        values.put(KEY_VALUE2, session.nilai2)
        values.put(KEY_VALUE3, session.nilai3)
        values.put(KEY_VALUE4, session.nilai4)
        values.put(KEY_VALUE5, session.nilai5)
        values.put(KEY_VALUE6, session.nilai6)
        values.put(KEY_VALUE7, session.nilai7)
        values.put(KEY_VALUE8, session.nilai8)
        values.put(KEY_VALUE9, session.nilai9)
        values.put(KEY_VALUE10, session.nilai10)
        values.put(KEY_VALUE11, session.nilai11)
        values.put(KEY_VALUE12, session.nilai12)
        values.put(KEY_VALUE13, session.nilai13)
        values.put(KEY_VALUE14, session.nilai14)
        values.put(KEY_VALUE15, session.nilai15)
        return db?.update(TBL_SESSION, values, "$KEY_NAME = ? ", arrayOf(session.nama))== 1
    }

    /**
     * Upserts by name: counts rows with session.nama, then updates them or inserts a new row.
     * Requires an open database, because the !! on the count throws otherwise.
     */
    fun insertUpdateSession(session: Session): Boolean {
        val c= db?.query(TBL_SESSION, arrayOf(KEY_ID),"$KEY_NAME= ? ", arrayOf(session.nama), null, null, null)
        val count = c?.count
        c?.close()
        return if (count!! > 0) {
            updateSession(session)
        } else {
            addSession(session)
        }
    }

    /**
     * Returns areas whose aStatusId equals nilai, sorted by AreaName. Each Area gets AreaId,
     * AreaCode, AreaName and aStatusId. AreaId is declared text in tArea, so getInt relies on
     * SQLite converting numeric text into a number.
     */
    fun getAreaBySatus(nilai: Int): ArrayList<Area> {
        val areaLst = ArrayList<Area>()
        val cursor = db?.query(TBL_AREA,
                arrayOf(KEY_ID, KEY_AREAID, KEY_AREACODE, KEY_AREANAME, KEY_ASTATUSID),
                "$KEY_ASTATUSID = ?", arrayOf(nilai.toString()), null, null,
                KEY_AREANAME)

        cursor?.let { c ->
            if (c.moveToFirst()) {
                do {
                    areaLst.add(Area(
                            c.getInt(c.getColumnIndexOrThrow(KEY_AREAID)), c.getString(c.getColumnIndexOrThrow(KEY_AREACODE)), c.getString(c.getColumnIndexOrThrow(KEY_AREANAME)), c.getInt(c.getColumnIndexOrThrow(KEY_ASTATUSID))
                    ))
                } while (c.moveToNext())
                c.close()
            }
        }
        return areaLst
    }

    /**
     * Inserts one area row. _id is left out, so SQLite assigns the next autoincrement value.
     * Nothing in the schema makes AreaId unique, so repeated calls add duplicate rows;
     * insertUpdateArea checks for an existing row first.
     */
    fun addArea(area: Area): Boolean {
        val values = ContentValues()
        values.put(KEY_AREAID, area.areaId)
        values.put(KEY_AREACODE, area.areaCode)
        values.put(KEY_AREANAME, area.areaName)
        values.put(KEY_ASTATUSID, area.statusId)
        return !(db?.insert(TBL_AREA, null, values) == -1L)
    }

    /**
     * Updates the rows with this AreaId. The elvis operator binds tighter than ==, so the
     * expression reads (update ?: 0) == 1. A null handle gives 0 == 1, which is false. True needs
     * exactly one changed row.
     */
    fun updateArea(area: Area): Boolean {
        val values = ContentValues()
        values.put(KEY_AREAID, area.areaId)
        values.put(KEY_AREACODE, area.areaCode)
        values.put(KEY_AREANAME, area.areaName)
        values.put(KEY_ASTATUSID, area.statusId)
        return db?.update(TBL_AREA, values, "$KEY_AREAID = ? ", arrayOf(area.areaId.toString()))?:0== 1
    }

    fun insertUpdateArea(area: Area): Boolean {
        val c = db?.query(TBL_AREA, arrayOf(KEY_ID), "$KEY_AREAID = ? ", arrayOf(area.areaId.toString()), null, null, null)
        // The same precedence applies here: (count ?: 0) > 0. A null cursor counts as no match,
        // and addArea runs.
        val exist = c?.count ?: 0 > 0
        c?.close()
        return if (exist) {
            updateArea(area)
        } else {
            addArea(area)
        }
    }

    /**
     * Returns true only when an active token exists and the current time is not after its
     * expiredDate. With no active token the result stays false. Date comparison is to the
     * millisecond, so the token counts as active up to and including its exact expiry instant.
     */
    fun cekTokenActive(): Boolean {
        var valid = false
        val curDate = Calendar.getInstance().time
        val token = getToken()

        token?.let { t-> if (curDate <= t.expiredDate) valid = true }
        return valid
    }

    /**
     * Loads the token whose status is 1, ordered by tokenType. insertUpdateToken deactivates every
     * row before saving, so normally only one active row exists. If several do, each pass builds a
     * new AccessToken and the last row read is returned. Returns null when no row is active or no
     * database is open.
     */
    fun getToken(): AccessToken? {
        var token: AccessToken? = null
        val cursor = db?.query(TBL_TOKEN,
                arrayOf(KEY_ID,KEY_EXPIRES_IN, KEY_REFRESH_TOKEN, KEY_USER_LOGIN, KEY_ACCESS_TOKEN, KEY_TOKEN_TYPE, KEY_USER_ID, KEY_STATUS_ID, KEY_DATE_CREATED, KEY_USER_AREA, KEY_EXPIRED_DATE),
                "$KEY_STATUS_ID = ?", arrayOf("1"), null, null,
                KEY_TOKEN_TYPE)
        cursor?.let { cur ->
            if (cur.moveToFirst()) {
                do {
                    token = AccessToken()
                    token?.apply {
                        id = cur.getInt(cur.getColumnIndexOrThrow(KEY_ID))
                        tokenType = cur.getString(cur.getColumnIndexOrThrow(KEY_TOKEN_TYPE))
                        accessToken = cur.getString(cur.getColumnIndexOrThrow(KEY_ACCESS_TOKEN))
                        expiresIn = cur.getInt(cur.getColumnIndexOrThrow(KEY_EXPIRES_IN))
                        refreshToken = cur.getString(cur.getColumnIndexOrThrow(KEY_REFRESH_TOKEN))
                        userId = cur.getString(cur.getColumnIndexOrThrow(KEY_USER_ID))
                        userLogin = cur.getString(cur.getColumnIndexOrThrow(KEY_USER_LOGIN))
                        userArea = cur.getString(cur.getColumnIndexOrThrow(KEY_USER_AREA))
                        // dateCreated was written by addToken in yyyy-MM-dd HH:mm:ss form with
                        // Locale.US. That text is what Konversi.StringToDateTime receives here
                        // before expiresIn seconds are added.
                        val creadDate = Konversi.StringToDateTime(cur.getString(cur.getColumnIndexOrThrow(KEY_DATE_CREATED)))

                        setExpiredDate(Konversi.addSeconds(creadDate, expiresIn))
                        status = cur.getInt(cur.getColumnIndexOrThrow(KEY_STATUS_ID))
                        // the stored expiry date replaces the one computed from the creation date
                        setExpiredDate(cur.getString(cur.getColumnIndexOrThrow(KEY_EXPIRED_DATE)) )
                    }
                } while (cur.moveToNext())
            }
            // The cursor is closed whether or not a row was found.
            cur.close()
        }

        return token
    }

    /**
     * Inserts a new token row. dateCreated is stamped with the current time, and expiredDate holds
     * the token's own expiry. Both are written as yyyy-MM-dd HH:mm:ss with Locale.US, so the text
     * keeps ASCII digits whatever the device language. _id is omitted and assigned by SQLite.
     * status comes from the token, so it must be 1 for getToken to return this row.
     */
    fun addToken(token: AccessToken): Boolean {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        val values = ContentValues()
        values.put(KEY_ACCESS_TOKEN, token.accessToken)
        values.put(KEY_DATE_CREATED, sdf.format( cal.time))
        values.put(KEY_EXPIRES_IN, token.expiresIn)
        values.put(KEY_REFRESH_TOKEN, token.refreshToken)
        values.put(KEY_STATUS_ID, token.status)
        values.put(KEY_TOKEN_TYPE, token.tokenType)
        values.put(KEY_USER_ID, token.userId)
        values.put(KEY_USER_LOGIN, token.userLogin)
        values.put(KEY_USER_AREA, token.userArea)
        values.put(KEY_EXPIRED_DATE, sdf.format( token.expiredDate))
        return !(db?.insert(TBL_TOKEN, null, values) == -1L)
    }

    /**
     * Replaces userArea on the rows of this userId; getOutletAll later turns that text into its
     * area IN list. Returns true only when exactly one row changed. A null area stores NULL, and
     * the outlet list then comes back empty.
     */
    fun updateTokenArea(userId: String, area: String?): Boolean {
        val values = ContentValues()
        values.put(KEY_USER_AREA, area)
        return db?.update(TBL_TOKEN, values, "$KEY_USER_ID = ? ", arrayOf(userId))== 1
    }

    /**
     * Rewrites the token row matched by userId, including the _id that insertUpdateToken copied
     * into token.id. dateCreated is not among the values, so the original creation stamp survives
     * while expiresIn and expiredDate change. Returns true only when exactly one row changed.
     */
    fun updateToken(token: AccessToken): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        val values = ContentValues()
        values.put(KEY_ID, token.id)
        values.put(KEY_ACCESS_TOKEN, token.accessToken)
        values.put(KEY_EXPIRES_IN, token.expiresIn)
        values.put(KEY_REFRESH_TOKEN, token.refreshToken)
        values.put(KEY_STATUS_ID, token.status)
        values.put(KEY_TOKEN_TYPE, token.tokenType)
        values.put(KEY_USER_ID, token.userId)
        values.put(KEY_USER_LOGIN, token.userLogin)
        values.put(KEY_USER_AREA, token.userArea)
        values.put(KEY_EXPIRED_DATE, sdf.format( token.expiredDate))
        return db?.update(TBL_TOKEN, values, "$KEY_USER_ID = ? ", arrayOf(token.userId.toString())) == 1
    }

    /**
     * Sets status to 0 on every token row, because there is no where clause. The result is true
     * only when the table held exactly one row. With two or more stored tokens, all of them are
     * deactivated but false is returned. insertUpdateToken does not look at the result.
     */
    fun deactiveToken(): Boolean {
        val values = ContentValues()
        values.put(KEY_STATUS_ID, "0")
        return db?.update(TBL_TOKEN, values, null, null) == 1
    }

    fun insertUpdateToken(token: AccessToken): Boolean {
        // every stored token is deactivated before the given one is saved
        deactiveToken()

        // Finds the stored rows for this userId after the deactivation. The userId is bound as
        // text against the text userId column.
        val c= db?.query(TBL_TOKEN, arrayOf(KEY_ID),"$KEY_USER_ID= ? ", arrayOf(token.userId.toString()), null, null, null)
        // Reads as (count ?: 0) > 0, so an unopened database counts as no existing row and leads
        // to the insert branch.
        val exist = c?.count?: 0 > 0
        return if (exist) {
            c?.let { cs ->
                if (cs.moveToFirst()) {
                    do {
                         // Copies the stored _id into the token, so that updateToken writes the
                         // same key back rather than a new one. If one user has several rows, the
                         // last row's id is kept.
                         token.id = cs.getInt(cs.getColumnIndexOrThrow(KEY_ID))
                    } while (cs.moveToNext())
                    cs.close()
                }
            }
            // updateToken writes token.status as given. The token must therefore carry status 1 to
            // become the active row that getToken returns.
            updateToken(token)
        } else {
            c?.close()
            // No row exists for this user yet. The cursor is closed here because only the update
            // branch closes it inside its own block. A fresh row is then inserted with the current
            // creation time.
            addToken(token)
        }
    }

    /**
     * Returns customers of one area and business unit whose CustStatusId is 1 and whose ProsesDate
     * is today, sorted by AreaName. addCustCoverage and updateCustCoverage stamp ProsesDate with
     * the same yyyy/MM/dd pattern and default locale. So only rows written or refreshed today come
     * back; rows from earlier days stay in the table but are not returned.
     */
    fun getCustCoverageByAreaBuToday(areaid: Int, bu: Int): ArrayList<AreaCoverage> {
        val areaLst = ArrayList<AreaCoverage>()
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy/MM/dd")

        // CustStatusId=1 is written into the SQL text, so only three values are bound: the area
        // id, the business unit and today's date text, in that order.
        val cursor = db?.query(TBL_CUST_COVERAGE,
                arrayOf(KEY_CUSTID,KEY_CUSTNAME, KEY_ALIASNAME, KEY_ADDRESS, KEY_BISNISUNIT,KEY_AREAID, KEY_AREANAME,KEY_CUSTSTATUSID,KEY_TERITORYID,KEY_TERITORYNAME),
                "$KEY_AREAID = ? AND $KEY_BISNISUNIT =? AND $KEY_PROSESDATE=? AND $KEY_CUSTSTATUSID=1",
                arrayOf(areaid.toString(),bu.toString(),sdf.format( cal.time)), null, null,
                KEY_AREANAME)

        cursor?.let { c ->
            if (c.moveToFirst()) {
                do {
                    areaLst.add(
                            AreaCoverage(c.getInt(c.getColumnIndexOrThrow(KEY_CUSTID)), c.getString(c.getColumnIndexOrThrow(KEY_CUSTNAME)),c.getString(c.getColumnIndexOrThrow(KEY_ALIASNAME)),c.getString(c.getColumnIndexOrThrow(KEY_ADDRESS)),c.getInt(c.getColumnIndexOrThrow(KEY_BISNISUNIT)), c.getInt(c.getColumnIndexOrThrow(KEY_AREAID)), c.getString(c.getColumnIndexOrThrow(KEY_AREANAME)), c.getInt(c.getColumnIndexOrThrow(KEY_TERITORYID)), c.getString(c.getColumnIndexOrThrow(KEY_TERITORYNAME)), c.getInt(c.getColumnIndexOrThrow(KEY_CUSTSTATUSID)))
                    )
                } while (c.moveToNext())
                c.close()
            }
        }
        return areaLst
    }

    /**
     * Returns distinct area and territory pairs among today's active customers of the area and
     * business unit. The groupBy on AreaId, AreaName, TeritoryId and TeritoryName collapses the
     * customers of one territory into a single Teritory. Example: five customers spread over two
     * territories give two entries, sorted by AreaName.
     */
    fun getCustCoverageTeritoryByAreaBuToday(areaid: Int, bu: Int): ArrayList<Teritory> {
        val areaLst = ArrayList<Teritory>()
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy/MM/dd")

        val cursor = db?.query(TBL_CUST_COVERAGE,
                arrayOf(KEY_AREAID,KEY_AREANAME, KEY_TERITORYID, KEY_TERITORYNAME),
                "$KEY_AREAID = ? AND $KEY_BISNISUNIT =? AND $KEY_PROSESDATE=? AND $KEY_CUSTSTATUSID=1",
                arrayOf(areaid.toString(),bu.toString(),sdf.format( cal.time)), "$KEY_AREAID,$KEY_AREANAME,$KEY_TERITORYID,$KEY_TERITORYNAME", null,
                KEY_AREANAME)

        cursor?.let { c ->
            if (c.moveToFirst()) {
                do {
                    areaLst.add(
                            Teritory(c.getInt(c.getColumnIndexOrThrow(KEY_AREAID)), c.getString(c.getColumnIndexOrThrow(KEY_AREANAME)), c.getInt(c.getColumnIndexOrThrow(KEY_TERITORYID)), c.getString(c.getColumnIndexOrThrow(KEY_TERITORYNAME)))
                    )
                } while (c.moveToNext())
                c.close()
            }
        }
        return areaLst
    }

    /**
     * Inserts a customer and stamps ProsesDate with today's yyyy/MM/dd text, which the
     * ByAreaBuToday queries match. CustId is the primary key without autoincrement, so a second
     * insert of the same customer returns -1 and this method returns false.
     */
    fun addCustCoverage(area: AreaCoverage): Boolean {
        val values = ContentValues()
        values.put(KEY_CUSTID, area.custId)
        values.put(KEY_CUSTNAME, area.custName)
        values.put(KEY_ALIASNAME, area.aliasName)
        values.put(KEY_ADDRESS, area.address)
        values.put(KEY_BISNISUNIT, area.bisnisUnit)
        values.put(KEY_AREAID, area.areaId)
        values.put(KEY_AREANAME, area.areaName)
        values.put(KEY_CUSTSTATUSID, area.custStatusId)
        values.put(KEY_TERITORYID, area.teritoryId)
        values.put(KEY_TERITORYNAME, area.teritoryName)

        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        values.put(KEY_PROSESDATE, sdf.format( cal.time))

        return !(db?.insert(TBL_CUST_COVERAGE, null, values) == -1L)
    }

    /**
     * Overwrites the customer row keyed by CustId and stamps ProsesDate with today again. That
     * brings a row saved on an earlier day back into today's coverage queries. A null handle
     * becomes 0 changed rows, which gives false.
     */
    fun updateCustCoverage(area: AreaCoverage): Boolean {
        val values = ContentValues()
        values.put(KEY_CUSTID, area.custId)
        values.put(KEY_CUSTNAME, area.custName)
        values.put(KEY_ALIASNAME, area.aliasName)
        values.put(KEY_ADDRESS, area.address)
        values.put(KEY_BISNISUNIT, area.bisnisUnit)
        values.put(KEY_AREAID, area.areaId)
        values.put(KEY_AREANAME, area.areaName)
        values.put(KEY_CUSTSTATUSID, area.custStatusId)
        values.put(KEY_TERITORYID, area.teritoryId)
        values.put(KEY_TERITORYNAME, area.teritoryName)

        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        values.put(KEY_PROSESDATE, sdf.format( cal.time))

        val res = db?.update(TBL_CUST_COVERAGE, values, "$KEY_CUSTID = ? ", arrayOf(area.custId.toString())) ?: 0
        return  res == 1
    }

    // SQLite helper holding the app's local tables.
    fun insertUpdateCustCoverage(area: AreaCoverage) : Boolean {
        // Upserts by CustId. The literal table and column names used here are the same text as
        // TBL_CUST_COVERAGE and KEY_CUSTID. A null cursor leaves status false, so addCustCoverage
        // runs.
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

    /**
     * Returns active costs (cStatus 1) of level nilai, sorted by cCostName. The Cost constructor
     * takes cUnit as its fourth argument, before the two level ids, which differs from the order
     * of the column array. Argument order must follow the constructor, not the array.
     */
    fun getCostByLevel(nilai: Int): ArrayList<Cost> {
        val ar: ArrayList<Cost> = ArrayList()
        val cols = arrayOf("_id","cCostId", "cCostCode", "cCostName", "cCostLevelId", "cLevelId", "cCostValue", "cUnit", "cStatus")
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

    /**
     * Inserts a cost row. _id is autoincrement, and no unique key covers cCostId together with
     * cLevelId, so duplicate rows are possible unless callers go through insertUpdateCost.
     */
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

    /**
     * Updates the row identified by the pair cCostId and cLevelId. The same cost id can exist at
     * several levels, so both values are needed to pick one row. Returns true only when exactly
     * one row changed.
     */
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

        if (db?.update("tCost", values, wheres, args) == 1) {
            return true
        } else {
            return false
        }
    }

    /**
     * Upserts on the cCostId and cLevelId pair. Whether any _id row matches decides between
     * updateCost and addCost.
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
     * Upserts by hCustId only, whatever hInputDate is stored. Because hCustId is the primary key,
     * each customer keeps a single history row, and every save overwrites it and stamps today's
     * date on it again.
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
     * Returns today's history row for one customer, or null. Since hCustId is the primary key
     * there is at most one row, and it matches only if it was saved today in yyyy/MM/dd form. The
     * HistorySales constructor pairs each month number with its sales value (hBln1 then
     * hSalesBlnSatu, and so on), so its argument order differs from the column array.
     */
    fun getHistorySalesByCustId(custId: Int): HistorySales? {
        var ar: HistorySales? = null
        val now = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy/MM/dd")
        val cols = arrayOf("hCustId", "hSalesBlnSatu", "hSalesBlnDua", "hSalesBlnTiga", "hSalesBlnJalan", "hSalesBlnTotal", "hSalesAverage", "hInputDate", "hBln1", "hBln2", "hBln3")
        val whr = "hCustId = ? AND hInputDate =? "
        val wha = arrayOf("$custId", date.format(now.time))
        val result: Cursor? = db?.query("tHistory", cols, whr, wha, null, null, "hCustId")
        if (result != null && result.moveToFirst()) {
            do {
                 // hSalesAverage is a float column read with getFloat, so the double passed on
                 // carries only float precision. Example: a stored 1234.567 comes back as about
                 // 1234.5670166.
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
                        result.getFloat(result.getColumnIndexOrThrow("hSalesAverage")).toDouble(),
                        result.getString(result.getColumnIndexOrThrow("hInputDate")))
            } while (result.moveToNext())
            result!!.close()
        }
        return ar
    }

    /**
     * Returns every history row stamped today, ordered by hCustId. Customers not saved today are
     * left out even though their rows remain stored.
     */
    fun getHistorySalesToday(): ArrayList<HistorySales> {
        val ar: ArrayList<HistorySales> = ArrayList()
        val now = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy/MM/dd")
        val cols = arrayOf("hCustId", "hSalesBlnSatu", "hSalesBlnDua", "hSalesBlnTiga", "hSalesBlnJalan", "hSalesBlnTotal", "hSalesAverage", "hInputDate", "hBln1", "hBln2", "hBln3")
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
                        result.getFloat(result.getColumnIndexOrThrow("hSalesAverage")).toDouble(),
                        result.getString(result.getColumnIndexOrThrow("hInputDate")))
                )
            } while (result.moveToNext())
            result!!.close()
        }
        return ar
    }

    /**
     * Inserts a customer's history and stamps hInputDate with today. A second insert for the same
     * hCustId returns -1, and this method returns false.
     */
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

    /**
     * Overwrites the customer's history row and stamps hInputDate with today again, so the row
     * becomes visible to the today-only readers.
     */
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
        values.put("hInputDate", date.format(now.time))

        val wheres = "hCustId = ? "
        val args = arrayOf("${area.custId}")

        if (db?.update("tHistory", values, wheres, args) == 1) {
            return true
        } else {
            return false
        }
    }

    /**
     * Returns active outlets (statusId 1) in the current user's areas, sorted by outletName. Each
     * row may trigger further lookups: the group outlet when idGroup points to another outlet, and
     * the focus plan from getOutletFocusById, which reads the token again. So the cost grows with
     * the number of outlets. With no token or no userArea the IN list is empty, and SQLite matches
     * nothing.
     */
    fun getOutletAll(): ArrayList<Outlet> {
        val userToken = getToken()
        val ar: ArrayList<Outlet> = ArrayList()
        val cols = arrayOf(
            "cityId", "cityName", "channelId", "channel", "areaId", "area", "alias", "address", "outletName", "outletCode", "idGroup", "idOutlet", "ostatus", "statusId"
        )
        // the user's area list is a comma separated id list; its numeric ids make up the IN clause
        val whr = "statusId = ? and areaId in (${areaIdList(userToken?.userArea)})"
        // Only statusId is bound; the area ids are already part of the SQL text. Example: a
        // userArea of "3, 7,x" produces areaId in (3,7).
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
                // An idGroup of 0, or one equal to the outlet's own id, means there is no separate
                // group. Otherwise the group outlet is loaded by id, without its own group or
                // focus plan.
                if(data.idGroup != 0 && data.idGroup != data.id) {
                    data.groupOutlet = getOutletById(data.idGroup)
                }
                // outletFocus ends up null when the user has no focus plan for this outlet that
                // covers today with status 1 or 0.
                data.outletFocus = getOutletFocusById(data.id)
               ar.add(data)
            } while (result.moveToNext())
            result!!.close()
        }
        return ar
    }

    /**
     * Splits the comma-separated text, trims each part, keeps only the parts that parse as Long,
     * and joins them again with commas. Example: " 12,5 ,x,,40" becomes "12,5,40". Null, or text
     * with no numbers, becomes an empty string. Only digits, minus signs and commas can reach the
     * IN clause.
     */
    private fun areaIdList(userArea: String?): String =
        userArea?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.joinToString(",") ?: ""

    /**
     * Returns the outlet with this primary key whatever its status, or null when absent. Unlike
     * getOutletAll, it leaves groupOutlet and outletFocus unset.
     */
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

    /**
     * Inserts an outlet keyed by idOutlet. The model's statusName goes into the ostatus column. A
     * duplicate id makes insert return -1, and this method returns false.
     */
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

    /**
     * Rewrites the outlet row with this idOutlet. Returns true only when exactly one row changed.
     */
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
        if (db?.update("tOutlet", values, wheres, args) == 1) {
            return true
        } else {
            return false
        }
    }

    /**
     * Upserts by idOutlet: counts the existing rows, then calls updateOutlet or addOutlet.
     */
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
     * Upserts each outlet in list order. status first holds whether the outlet exists and is then
     * overwritten with that outlet's write result. So the returned value reflects only the last
     * outlet, and an empty list returns false.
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
            status = if(status) updateOutlet(outlet) else addOutlet(outlet)
        }
        return status
    }

    //------------------------------------------------------
    // Product
    //------------------------------------------------------
    fun getProductAll(): ArrayList<Product> {
        // Returns active products (pstatusId 1) sorted by ProductName. Each is built with the
        // constructor order id, name, description, code, picture, category.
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
     * Returns the product with this id regardless of its status, or null when absent. The
     * six-argument constructor takes no status, so pstatusId is not carried into the object.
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

    /**
     * Inserts a product keyed by idProduct, including its status. A duplicate id gives -1, and
     * this method returns false.
     */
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

        return !(result == -1L)
    }

    /**
     * Rewrites the product row with this id. Returns true only when exactly one row changed.
     */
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

        val result = db?.update("tProduct", cv, "idProduct = ? ", args)

        return (result == 1)
    }

    /**
     * Upserts by idProduct. result stays null unless a row was found, and null falls through to
     * addProduct.
     */
    fun insertUpdateProduct(product: Product): Boolean {
        val columns = arrayOf("idProduct")
        var result : Boolean? = null

        val args = arrayOf(product.id.toString())

        val cursor = db?.query("tProduct",columns,"idProduct = ? ",args,null,null,null)

        if (cursor !== null) {
            if (cursor.count > 0) {
                result = true
            }
        }

        cursor?.close()

        return if (result == true)
            updateProduct(product)
        else
            addProduct(product)
    }

    /**
     * Upserts each product. result is reset for each product by the existence check and then
     * replaced by the write result, so the return value is the last product's outcome. An empty
     * list leaves result null, which returns false.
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

            result = if (result == true)
                updateProduct(it)
            else
                addProduct(it)

        }

        return result == true
    }

    /**
     * Inserts a focus entry whose text key joins userId, productId, name, areaId and the current
     * time to the second, with no separators. Example: userId 7, product 12, name A and area 3
     * give 712A3 followed by the 14 digits of yyyyMMddHHmmss. Saving the same entry twice within
     * one second repeats the key, so the insert returns -1 and false.
     */
    fun addProductFocus(product: ProductFocus): Boolean {
        val cv = ContentValues()

        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyyMMddHHmmss")
        val str = String.format("%s%s%s%s%s", product.userId,product.productId, product.name,product.areaId, df.format(c.time))

        cv.put("id",str)
        cv.put("productId",product.productId)
        cv.put("pfName",product.name)
        cv.put("areaId",product.areaId)
        cv.put("userId",product.userId)
        cv.put("statusId",product.status)

        val result = db?.insert("tProductFocus", null, cv)

        return !(result == -1L)
    }

    /**
     * Deletes the current user's focus entries in every area. An active token is expected, since
     * its userId is the only bound argument. delete returns the number of rows removed, so zero
     * removals still give true.
     */
    fun deleteAllProductFocus(): Boolean {
        val token = getToken()
        val result = db?.delete("tProductFocus",
            "userId = ?",
            arrayOf(token?.userId))
        return !(result == -1)
    }

    /**
     * Returns the distinct active products that the current user has in focus in any area, sorted
     * by ProductName. isDistinct keeps a product that is focused in two areas from appearing
     * twice.
     */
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
        // The userId is written into the join text rather than bound. Without a token the
        // condition reads userId=null, which SQLite never treats as true, so the list is empty.
        // Inside an inner join's ON clause the condition filters the same way a WHERE condition
        // would.
        qb.tables = "tProduct INNER JOIN tProductFocus ON idProduct = productId AND tProductFocus.userId=${getToken()?.userId}"
        qb.isDistinct = true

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
     * Works like getProductFocusAll but is limited to one area through areaId in the join
     * condition. areaId and userId exist only in tProductFocus, so their unqualified names are not
     * ambiguous.
     */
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

        qb.tables = "tProduct INNER JOIN tProductFocus ON idProduct = productId AND userId=${getToken()?.userId} AND areaId=$areaId"
        qb.isDistinct = true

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
     * Returns the focus products of the outlet's area, each with its stock record for this outlet,
     * the current user and tglTrans. A null outlet puts areaId=null into the join, which returns
     * no products. A null token or date leaves every product's stock null.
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

        qb.tables = "tProduct INNER JOIN tProductFocus ON idProduct = productId AND userId=${getToken()?.userId} AND areaId=${outlet?.areaId}"
        qb.isDistinct = true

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
                // getToken runs once per product row. The stock is fetched by exact date through
                // getStockByProductOutletLast, so a record on another day does not count.
                val stock = if (token == null)
                    null
                else
                    outlet?.let { it1 -> product.id?.let { it2 -> getStockByProductOutletLast(it2,it1.id,token.userId,tglTrans) } }

                product.stock = stock

                // Products that already have stock go to the end of the list
                if (stock != null)
                    listProduct2.add(product)
                else
                    listProduct.add(product)

            } while (cursor.moveToNext())

            cursor.close()
        }

        // Products without a record stay at the front in ProductName order, and products already
        // recorded follow in their own ProductName order. Example: with A and C recorded and B
        // not, the result is B, A, C.
        listProduct.addAll(listProduct2)

        return listProduct
    }

    /**
     * Returns every stock record on the date tgl with its product and outlet, sorted by outlet
     * name and then product name. tgl.time is a millisecond count; DateFormat.format accepts a
     * Number and formats it as that instant. That gives the yyyy-MM-dd text matched against
     * tglTransaksi.
     */
    fun getStockProductActive(tgl: Date) : ArrayList<Product> {
        val df = SimpleDateFormat("yyyy-MM-dd")
        var product : Product?

        val listProduct = ArrayList<Product>()

        // s.areaId is qualified because tOutlet also has an areaId column. Every other name in the
        // list occurs in only one of the three joined tables.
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

        val selection = "tglTransaksi= ?"
        val selectionArgs = arrayOf(df.format(tgl.time))

        //Join
        val qb = SQLiteQueryBuilder()
        // The LEFT JOINs keep stock rows whose product or outlet is absent. For those rows, getInt
        // on the NULL join columns reads 0 and getString reads null. P and p name the same alias,
        // because SQLite identifiers ignore case.
        qb.tables = "tStock s LEFT JOIN tProduct P ON p.idProduct = s.productId " +
                "LEFT JOIN tOutlet o ON s.outletId = o.idOutlet"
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
                product.outletName = cursor.getString(cursor.getColumnIndexOrThrow("outletName"))
                product.outletCode = cursor.getString(cursor.getColumnIndexOrThrow("outletCode"))
                product.outletId = cursor.getInt(cursor.getColumnIndexOrThrow("idOutlet"))

                // The Stock constructor expects the outlet, product, SPG and area ids first, then
                // the date, the counts, the flags and texts. stockFisik comes before
                // stockFisikKemarin and spgname comes last, which is not the order of the column
                // array.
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
     * Returns stock records from three calendar months before today onward, newest date first,
     * then by outlet and product name. Comparing yyyy-MM-dd text with >= follows date order
     * because every field is zero-padded, so month 09 sorts before 10.
     */
    fun getStockProductHistory() : ArrayList<Product> {
        val calendar = Calendar.getInstance()
        // Calendar.add on MONTH keeps the day of month where it can and clamps it to the last day
        // of a shorter month otherwise.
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

        val selection = "tglTransaksi>= ?"
        val selectionArgs = arrayOf(df.format(calendar.time))

        //Join
        val qb = SQLiteQueryBuilder()
        qb.tables = "tStock s LEFT JOIN tProduct P ON p.idProduct = s.productId " +
                "LEFT JOIN tOutlet o ON s.outletId = o.idOutlet"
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


    /**
     * Stock lookups share one SQLiteDatabase kept in the companion object, so every DB instance reads
     * the same connection. Dates are matched as "yyyy-MM-dd" text against tglTransaksi.
     */
    // Returns the outlet's sales status for the date if one is set (not "ON"),
    // otherwise "entered/total" for the focus products of the outlet's area.
    fun getTotalProductFocusByArea(outlet: Outlet, tglTrans: Date): String {
        val x: String
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val outletid = outlet.id
        val date = sdf.format(tglTrans.time)
        // getStockByOutletDate returns an empty string when the outlet has no record on this date
        // with a status other than ON. Only in that case is the progress count built.
        val salesStatus = getStockByOutletDate(outletid, date, outlet.areaId)
        if (salesStatus.equals("", ignoreCase = true)) {
            val projection = arrayOf("idProduct", "ProductName", "ProductCode", "ProductDescription", "CategoryName", "Pict")
            val selectionArgs = arrayOf("1")
            val builder = SQLiteQueryBuilder()
            builder.tables = "tProduct INNER JOIN tProductFocus ON idProduct = productId AND userId=" + getToken()?.userId+" AND areaId="+outlet.areaId
            builder.isDistinct = true
            // Counts the distinct active focus products of the outlet's area for the current user.
            // The userId and areaId are placed into the join text, and only pstatusId is bound.
            val c = builder.query(db, projection, "pstatusId = ?", selectionArgs, null, null, "ProductName ASC")
            val totalProductFocus = c.count
            c.close()
            // bundle is the number of stock records this user entered for the outlet on tglTrans.
            // Example: 3 records and 8 focus products give "3/8". Without a token bundle is null,
            // and %d then prints null.
            val bundle = getToken()?.userId?.let { getAllStockInputByOutlet(outlet.id, it, tglTrans) }
            x = String.format("%d/%d", bundle, totalProductFocus)
        } else {
            x = salesStatus
        }
        return x
    }

    /**
     * Returns the salesStatus of the first record for this outlet, date and area whose status is
     * not ON, in date order, or an empty string. Rows with a NULL salesStatus are skipped as well,
     * because NULL != 'ON' is not true in SQL. tgl must be yyyy-MM-dd text to match the stored
     * dates.
     */
    fun getStockByOutletDate(outletId: Int, tgl: String,areaid: Int): String {
        var salesStatus = ""
        val columns = arrayOf("idStock", "salesStatus")
        val selectionArgs = arrayOf("ON", outletId.toString(), tgl, areaid.toString())
        val c = db?.query("tStock", columns, "salesStatus != ? AND outletId=? AND tglTransaksi=? AND areaId=?", selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            salesStatus = c.getString(salesStatusIndex)
        }
        c?.close()
        return salesStatus
    }

    /**
     * Counts the records of one outlet, SPG and date. The selected columns are never read; only
     * the cursor's row count is used. The date is formatted as yyyy-MM-dd from its millisecond
     * value.
     */
    fun getAllStockInputByOutlet(outletId: Int, spgId: String,tglTrans: Date): Int {
        var cnt = 0
        val columns = arrayOf("idStock","tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgId", "areaId")
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val selectionArgs = arrayOf(outletId.toString(), spgId,sdf.format(tglTrans.time))
        val c = db?.query("tStock", columns, "outletId=? AND spgId=? AND tglTransaksi=? ", selectionArgs, null, null, "tglTransaksi")
        if (c != null) {
            cnt =  c.count
        }
        c?.close()
        return cnt
    }

    /**
     * Returns the unsent records (terkirim 0) of one outlet across all dates, oldest first. Column
     * indexes are resolved once before the loop and reused for every row instead of being looked
     * up per field.
     */
    fun getStockNotSendByOutlet(outletId: Int): ArrayList<Stock> {
        val rows = ArrayList<Stock>()
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgname", "spgId", "areaId", "itemOos", "barangRetur", "barangReturKemarin", "tanggalCreate", "stockFisikKemarin", "stockFisik")
        val selectionArgs = arrayOf("0", outletId.toString())
        val c = db?.query("tStock", columns, "terkirim = ? AND outletId=?", selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val idStockIndex = c.getColumnIndexOrThrow("idStock")
            val tglTransaksiIndex = c.getColumnIndexOrThrow("tglTransaksi")
            val stockAkhirIndex = c.getColumnIndexOrThrow("stockAkhir")
            val stockAkhirKemarinIndex = c.getColumnIndexOrThrow("stockAkhirKemarin")
            val barangDatangIndex = c.getColumnIndexOrThrow("barangDatang")
            val barangDatangKemarinIndex = c.getColumnIndexOrThrow("barangDatangKemarin")
            val sellOutKemarinIndex = c.getColumnIndexOrThrow("sellOutKemaren")
            val barangCancelKemarinIndex = c.getColumnIndexOrThrow("barangCancelKemaren")
            val sellOutIndex = c.getColumnIndexOrThrow("sellOut")
            val barangCancelIndex = c.getColumnIndexOrThrow("barangCancel")
            val itemBundlingIndex = c.getColumnIndexOrThrow("itemBundling")
            val productStoreActiveIndex = c.getColumnIndexOrThrow("productStoreActive")
            val productListingIndex = c.getColumnIndexOrThrow("productListing")
            val catatanIndex = c.getColumnIndexOrThrow("catatan")
            val terkirimIndex = c.getColumnIndexOrThrow("terkirim")
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            val serverCodeIndex = c.getColumnIndexOrThrow("serverCode")
            val productIdIndex = c.getColumnIndexOrThrow("productId")
            val outletIdIndex = c.getColumnIndexOrThrow("outletId")
            val spgnameIndex = c.getColumnIndexOrThrow("spgname")
            val spgIdIndex = c.getColumnIndexOrThrow("spgId")
            val areaIdIndex = c.getColumnIndexOrThrow("areaId")
            val itemOosIndex = c.getColumnIndexOrThrow("itemOos")
            val barangReturIndex = c.getColumnIndexOrThrow("barangRetur")
            val barangReturKemarinIndex = c.getColumnIndexOrThrow("barangReturKemarin")
            val tanggalCreateIndex = c.getColumnIndexOrThrow("tanggalCreate")
            val stockFisikInd = c.getColumnIndexOrThrow("stockFisik")
            val stockFisikKemarinInd = c.getColumnIndexOrThrow("stockFisikKemarin")

            do {
                val d = Stock(
                        c.getString(idStockIndex),
                        c.getInt(outletIdIndex),
                        c.getInt(productIdIndex),
                        c.getInt(spgIdIndex),
                        c.getInt(areaIdIndex),
                        c.getString(tglTransaksiIndex),
                        c.getInt(stockAkhirIndex),
                        c.getInt(stockAkhirKemarinIndex),
                        c.getInt(barangDatangIndex),
                        c.getInt(barangDatangKemarinIndex),
                        c.getInt(sellOutKemarinIndex),
                        c.getInt(barangCancelKemarinIndex),
                        c.getInt(sellOutIndex),
                        c.getInt(barangCancelIndex),
                        c.getInt(itemBundlingIndex),
                        c.getInt(itemOosIndex),
                        c.getInt(productStoreActiveIndex),
                        c.getString(productListingIndex),
                        c.getString(catatanIndex),
                        c.getInt(terkirimIndex),
                        c.getString(serverCodeIndex),
                        c.getString(salesStatusIndex),
                        c.getInt(barangReturIndex),
                        c.getInt(barangReturKemarinIndex),
                        c.getString(tanggalCreateIndex),
                        c.getInt(stockFisikInd),
                        c.getInt(stockFisikKemarinInd),
                        c.getString(spgnameIndex)
                )
                rows.add(d)
            } while (c.moveToNext())
            c.close()
        }
        return rows
    }

    /**
     * Does the same as getStockNotSendByOutlet but also requires an exact date. tgl must be
     * yyyy-MM-dd text.
     */
    fun getStockNotSendByOutletAndDate(outletId: Int,tgl : String): ArrayList<Stock> {
        val rows = ArrayList<Stock>()
        val columns = arrayOf("idStock","tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgname", "spgId", "areaId", "itemOos", "barangRetur", "barangReturKemarin", "tanggalCreate", "stockFisikKemarin", "stockFisik")
        val selectionArgs = arrayOf("0", outletId.toString(),tgl)
        val c = db?.query("tStock", columns, "terkirim = ? AND outletId=? AND tglTransaksi=? ", selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val idStockIndex = c.getColumnIndexOrThrow("idStock")
            val tglTransaksiIndex = c.getColumnIndexOrThrow("tglTransaksi")
            val stockAkhirIndex = c.getColumnIndexOrThrow("stockAkhir")
            val stockAkhirKemarinIndex = c.getColumnIndexOrThrow("stockAkhirKemarin")
            val barangDatangIndex = c.getColumnIndexOrThrow("barangDatang")
            val barangDatangKemarinIndex = c.getColumnIndexOrThrow("barangDatangKemarin")
            val sellOutKemarinIndex = c.getColumnIndexOrThrow("sellOutKemaren")
            val barangCancelKemarinIndex = c.getColumnIndexOrThrow("barangCancelKemaren")
            val sellOutIndex = c.getColumnIndexOrThrow("sellOut")
            val barangCancelIndex = c.getColumnIndexOrThrow("barangCancel")
            val itemBundlingIndex = c.getColumnIndexOrThrow("itemBundling")
            val productStoreActiveIndex = c.getColumnIndexOrThrow("productStoreActive")
            val productListingIndex = c.getColumnIndexOrThrow("productListing")
            val catatanIndex = c.getColumnIndexOrThrow("catatan")
            val terkirimIndex = c.getColumnIndexOrThrow("terkirim")
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            val serverCodeIndex = c.getColumnIndexOrThrow("serverCode")
            val productIdIndex = c.getColumnIndexOrThrow("productId")
            val outletIdIndex = c.getColumnIndexOrThrow("outletId")
            val spgnameIndex = c.getColumnIndexOrThrow("spgname")
            val spgIdIndex = c.getColumnIndexOrThrow("spgId")
            val areaIdIndex = c.getColumnIndexOrThrow("areaId")
            val itemOosIndex = c.getColumnIndexOrThrow("itemOos")

            val barangReturIndex = c.getColumnIndexOrThrow("barangRetur")
            val barangReturKemarinIndex = c.getColumnIndexOrThrow("barangReturKemarin")
            val tanggalCreateIndex = c.getColumnIndexOrThrow("tanggalCreate")
            val stockFisikInd = c.getColumnIndexOrThrow("stockFisik")
            val stockFisikKemarinInd = c.getColumnIndexOrThrow("stockFisikKemarin")

            do {
                val d = Stock(
                        c.getString(idStockIndex),
                        c.getInt(outletIdIndex),
                        c.getInt(productIdIndex),
                        c.getInt(spgIdIndex),
                        c.getInt(areaIdIndex),
                        c.getString(tglTransaksiIndex),
                        c.getInt(stockAkhirIndex),
                        c.getInt(stockAkhirKemarinIndex),
                        c.getInt(barangDatangIndex),
                        c.getInt(barangDatangKemarinIndex),
                        c.getInt(sellOutKemarinIndex),
                        c.getInt(barangCancelKemarinIndex),
                        c.getInt(sellOutIndex),
                        c.getInt(barangCancelIndex),
                        c.getInt(itemBundlingIndex),
                        c.getInt(itemOosIndex),
                        c.getInt(productStoreActiveIndex),
                        c.getString(productListingIndex),
                        c.getString(catatanIndex),
                        c.getInt(terkirimIndex),
                        c.getString(serverCodeIndex),
                        c.getString(salesStatusIndex),
                        c.getInt(barangReturIndex),
                        c.getInt(barangReturKemarinIndex),
                        c.getString(tanggalCreateIndex),
                        c.getInt(stockFisikInd),
                        c.getInt(stockFisikKemarinInd),
                        c.getString(spgnameIndex)
                )
                rows.add(d)
            } while (c.moveToNext())
            c.close()
        }
        return rows
    }

    // With a date, "before" selects every unsent record up to that date instead of on it.
    fun getStockNotSendByDate(tgl : String?,before:Boolean): ArrayList<Stock> {
        // A null or empty tgl drops the date test and returns every unsent record. Otherwise
        // before chooses <= for that date and earlier, or = for that day alone.
        val rows = ArrayList<Stock>()
        val columns = arrayOf("idStock","tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgname", "spgId", "areaId", "itemOos", "barangRetur", "barangReturKemarin", "tanggalCreate", "stockFisikKemarin", "stockFisik")
        val selectionArgs: Array<String>
        val selectArgs : String
        if(tgl!=null && tgl.length !=0){
            // The <= comparison is done on text. It follows date order only because dates are
            // stored zero-padded as yyyy-MM-dd.
            selectArgs = if(before) "terkirim = ? AND tglTransaksi<=? " else "terkirim = ? AND tglTransaksi=? "
            selectionArgs = arrayOf("0", tgl)
        }
        else {
            selectionArgs = arrayOf("0")
            selectArgs = "terkirim = ? "
        }
        val c = db?.query("tStock", columns, selectArgs, selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val idStockIndex = c.getColumnIndexOrThrow("idStock")
            val tglTransaksiIndex = c.getColumnIndexOrThrow("tglTransaksi")
            val stockAkhirIndex = c.getColumnIndexOrThrow("stockAkhir")
            val stockAkhirKemarinIndex = c.getColumnIndexOrThrow("stockAkhirKemarin")
            val barangDatangIndex = c.getColumnIndexOrThrow("barangDatang")
            val barangDatangKemarinIndex = c.getColumnIndexOrThrow("barangDatangKemarin")
            val sellOutKemarinIndex = c.getColumnIndexOrThrow("sellOutKemaren")
            val barangCancelKemarinIndex = c.getColumnIndexOrThrow("barangCancelKemaren")
            val sellOutIndex = c.getColumnIndexOrThrow("sellOut")
            val barangCancelIndex = c.getColumnIndexOrThrow("barangCancel")
            val itemBundlingIndex = c.getColumnIndexOrThrow("itemBundling")
            val productStoreActiveIndex = c.getColumnIndexOrThrow("productStoreActive")
            val productListingIndex = c.getColumnIndexOrThrow("productListing")
            val catatanIndex = c.getColumnIndexOrThrow("catatan")
            val terkirimIndex = c.getColumnIndexOrThrow("terkirim")
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            val serverCodeIndex = c.getColumnIndexOrThrow("serverCode")
            val productIdIndex = c.getColumnIndexOrThrow("productId")
            val outletIdIndex = c.getColumnIndexOrThrow("outletId")
            val spgnameIndex = c.getColumnIndexOrThrow("spgname")
            val spgIdIndex = c.getColumnIndexOrThrow("spgId")
            val areaIdIndex = c.getColumnIndexOrThrow("areaId")
            val itemOosIndex = c.getColumnIndexOrThrow("itemOos")

            val barangReturIndex = c.getColumnIndexOrThrow("barangRetur")
            val barangReturKemarinIndex = c.getColumnIndexOrThrow("barangReturKemarin")
            val tanggalCreateIndex = c.getColumnIndexOrThrow("tanggalCreate")
            val stockFisikInd = c.getColumnIndexOrThrow("stockFisik")
            val stockFisikKemarinInd = c.getColumnIndexOrThrow("stockFisikKemarin")
            do {
                val d = Stock(
                        c.getString(idStockIndex),
                        c.getInt(outletIdIndex),
                        c.getInt(productIdIndex),
                        c.getInt(spgIdIndex),
                        c.getInt(areaIdIndex),
                        c.getString(tglTransaksiIndex),
                        c.getInt(stockAkhirIndex),
                        c.getInt(stockAkhirKemarinIndex),
                        c.getInt(barangDatangIndex),
                        c.getInt(barangDatangKemarinIndex),
                        c.getInt(sellOutKemarinIndex),
                        c.getInt(barangCancelKemarinIndex),
                        c.getInt(sellOutIndex),
                        c.getInt(barangCancelIndex),
                        c.getInt(itemBundlingIndex),
                        c.getInt(itemOosIndex),
                        c.getInt(productStoreActiveIndex),
                        c.getString(productListingIndex),
                        c.getString(catatanIndex),
                        c.getInt(terkirimIndex),
                        c.getString(serverCodeIndex),
                        c.getString(salesStatusIndex),
                        c.getInt(barangReturIndex),
                        c.getInt(barangReturKemarinIndex),
                        c.getString(tanggalCreateIndex),
                        c.getInt(stockFisikInd),
                        c.getInt(stockFisikKemarinInd),
                        c.getString(spgnameIndex)
                )
                rows.add(d)
            } while (c.moveToNext())
            c.close()
        }
        return rows
    }

    // Expands the unsent no-report stock record of this id (MOBILE, STOCK OPNAME, ...) into one
    // record per focus product of its outlet.
    fun getStockNotSendMobile(id : String): ArrayList<Stock> {
        // For each matching row, the outlet is reloaded and its focus products are fetched with
        // their stock for the row's date. Each product yields a copy of the row in which only
        // productId is replaced. If the outlet no longer exists, no products come back and the row
        // contributes nothing. idStock is the primary key, so at most one source row matches.
        val rows = ArrayList<Stock>()
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive","spgname", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgId", "areaId", "itemOos", "barangRetur", "barangReturKemarin", "tanggalCreate", "stockFisikKemarin", "stockFisik")
        val selectionArgs = arrayOf("0",id)
        val c = db?.query("tStock", columns, "terkirim = ? AND idStock=?", selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val idStockIndex = c.getColumnIndexOrThrow("idStock")
            val tglTransaksiIndex = c.getColumnIndexOrThrow("tglTransaksi")
            val stockAkhirIndex = c.getColumnIndexOrThrow("stockAkhir")
            val stockAkhirKemarinIndex = c.getColumnIndexOrThrow("stockAkhirKemarin")
            val barangDatangIndex = c.getColumnIndexOrThrow("barangDatang")
            val barangDatangKemarinIndex = c.getColumnIndexOrThrow("barangDatangKemarin")
            val sellOutKemarinIndex = c.getColumnIndexOrThrow("sellOutKemaren")
            val barangCancelKemarinIndex = c.getColumnIndexOrThrow("barangCancelKemaren")
            val sellOutIndex = c.getColumnIndexOrThrow("sellOut")
            val barangCancelIndex = c.getColumnIndexOrThrow("barangCancel")
            val itemBundlingIndex = c.getColumnIndexOrThrow("itemBundling")
            val productStoreActiveIndex = c.getColumnIndexOrThrow("productStoreActive")
            val productListingIndex = c.getColumnIndexOrThrow("productListing")
            val catatanIndex = c.getColumnIndexOrThrow("catatan")
            val terkirimIndex = c.getColumnIndexOrThrow("terkirim")
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            val serverCodeIndex = c.getColumnIndexOrThrow("serverCode")
            val outletIdIndex = c.getColumnIndexOrThrow("outletId")
            val spgIdIndex = c.getColumnIndexOrThrow("spgId")
            val areaIdIndex = c.getColumnIndexOrThrow("areaId")
            val itemOosIndex = c.getColumnIndexOrThrow("itemOos")

            val barangReturIndex = c.getColumnIndexOrThrow("barangRetur")
            val barangReturKemarinIndex = c.getColumnIndexOrThrow("barangReturKemarin")
            val tanggalCreateIndex = c.getColumnIndexOrThrow("tanggalCreate")
            val stockFisikInd = c.getColumnIndexOrThrow("stockFisik")
            val stockFisikKemarinInd = c.getColumnIndexOrThrow("stockFisikKemarin")
            val spgnameIndex = c.getColumnIndexOrThrow("spgname")
            do {

                val date = c.getString(tglTransaksiIndex)
                val outlid = c.getInt(outletIdIndex)
                val pro = getOutletById(outlid)
                // Konversi.StringToDateTime turns the stored date text into the Date that
                // getProductFocusByAreaWithStock needs for its per-product stock lookup.
                val listPro = getProductFocusByAreaWithStock(pro,Konversi.StringToDateTime(date))
                for (r in listPro) {
                    var stock = Stock(
                            c.getString(idStockIndex),
                            outlid,
                            r.id,
                            c.getInt(spgIdIndex),
                            c.getInt(areaIdIndex),
                            date,
                            c.getInt(stockAkhirIndex),
                            c.getInt(stockAkhirKemarinIndex),
                            c.getInt(barangDatangIndex),
                            c.getInt(barangDatangKemarinIndex),
                            c.getInt(sellOutKemarinIndex),
                            c.getInt(barangCancelKemarinIndex),
                            c.getInt(sellOutIndex),
                            c.getInt(barangCancelIndex),
                            c.getInt(itemBundlingIndex),
                            c.getInt(itemOosIndex),
                            c.getInt(productStoreActiveIndex),
                            c.getString(productListingIndex),
                            c.getString(catatanIndex),
                            c.getInt(terkirimIndex),
                            c.getString(serverCodeIndex),
                            c.getString(salesStatusIndex),
                            c.getInt(barangReturIndex),
                            c.getInt(barangReturKemarinIndex),
                            c.getString(tanggalCreateIndex),
                            c.getInt(stockFisikInd),
                            c.getInt(stockFisikKemarinInd),
                            c.getString(spgnameIndex)
                    )
                    // newMobile marks these entries as copies built from one record, as opposed to
                    // rows read back as stored.
                    stock.newMobile = true
                    rows.add(stock)
                }
            } while (c.moveToNext())
            c.close()
        }
        return rows
    }

    /**
     * Returns the unsent record with this idStock as a list of zero or one element, read as stored
     * and not expanded per product.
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
        val param = arrayOf("0",id)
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

    // Each unsent stock row is expanded into one entry per focus product of its outlet.
    fun getStockNotSendByStatusAbsensi(status : String, tglKunjungan: Date) : ArrayList<Stock> {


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

        // Matches unsent rows whose salesStatus equals status and whose date is the visit day in
        // yyyy-MM-dd form.
        val selection = "terkirim = ? AND salesStatus=? and tglTransaksi=?"
        val param = arrayOf("0",status,getSimpleDate.format(tglKunjungan.time))
        val stock = db?.query("tStock",columns,selection,param,null,null,"tglTransaksi")

        if(stock!=null) {
            if(stock.moveToFirst()) {
                do {

                    val tglTransaksi = stock.getString(stock.getColumnIndexOrThrow("tglTransaksi"))
                    val outletId = stock.getInt(stock.getColumnIndexOrThrow("outletId"))

                    // Each matching row is expanded over the focus products of its outlet's area,
                    // so one status row can yield many entries. A row whose outlet cannot be
                    // loaded yields none.
                    val productFocus = getProductFocusByAreaWithStock(getOutletById(outletId),Konversi.StringToDateTime(tglTransaksi))
                    for(i in productFocus){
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
                        // Every copy is flagged newMobile, and its productId comes from the focus
                        // product rather than from the row.
                        tmp.newMobile = true
                        list.add(tmp)
                    }
                } while (stock.moveToNext())
            }
            stock.close()
        }
        return list
    }

    /**
     * Uses the same filter as getStockNotSendByStatusAbsensi, but each matching row is returned
     * once, as stored, without per-product expansion.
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
     * A null tgl returns every unsent record. Any other value, including an empty string, is
     * matched exactly against tglTransaksi; getStockNotSendByDate treats an empty string as no
     * date instead.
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

        // selection and param change together: the date clause adds a second placeholder, and the
        // argument array is replaced to hold two values.
        var selection = "terkirim = ?"
        var param = arrayOf("0")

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
     * Despite its name, returns the record dated exactly tglTrans for this product, outlet and
     * SPG, or null. A null date returns null without running a query. spgId is bound as text
     * against the integer spgId column, which SQLite compares numerically through column affinity.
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

            val stock = db?.query("tStock",columns,selection,param,null,null,"tglTransaksi")

            if(stock!=null) {
                if(stock.moveToFirst()) {
                    do {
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
     * Finds the most recent ON record before tgl: first among this SPG's records, then among any
     * SPG's records if this SPG has none. tgl must not be null, since setTime and format both read
     * it.
     */
    fun getStockByProductOutletLastInput(productId : Int, outletId: Int, spgId : String, tgl : Date?) : Stock? {
        val calendar = Calendar.getInstance()
        calendar.setTime(tgl)
        val simpleDate = SimpleDateFormat("yyyy-MM-dd")
        val tglStock = simpleDate.format(tgl)
        var stockProduct = getStockByProductOutletLast(productId,outletId,spgId,tglStock,false)
        if(stockProduct==null){
            val tglStock = simpleDate.format(tgl)
            stockProduct = getStockByProductOutletLast(productId,outletId,spgId,tglStock,true)
        }

        return stockProduct
    }

    /**
     * Returns the latest record of this product, outlet and SPG that still has lastInput 1, is
     * dated before tglyesterday and is not dated today. Rows come in ascending date order and each
     * pass replaces stock, so the last and latest row is returned. Today comes from the device
     * clock as yyyy-MM-dd, and tglyesterday must use the same text form.
     */
    fun getStockByProductOutletLastNotYesterday(productId: Int, outletId: Int, spgId:String, tglyesterday:String): Stock? {
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir",
            "stockAkhirKemarin", "barangDatang", "barangDatangKemarin",
            "sellOutKemaren", "barangCancelKemaren", "sellOut",
            "barangCancel", "itemBundling","productStoreActive","spgname","productListing", "catatan", "terkirim",
            "salesStatus", "serverCode", "productId", "outletId",
            "lastInput", "spgId", "areaId", "itemOos","barangRetur","barangReturKemarin","tanggalCreate","stockFisikKemarin","stockFisik")
        val selections =
            "productId = ? AND outletId=? AND spgId=? AND tglTransaksi!=? AND tglTransaksi<? AND lastInput=1"
        val selectionsArgs = arrayOf(
            productId.toString(),
            outletId.toString(),
            spgId,
            sdf.format(c.time),tglyesterday)
        var cursor: Cursor? = null
        // A null handle gives a null cursor, and the method then returns null.
        cursor = if (db == null) null else db!!.query(
            "tStock", columns, selections,
            selectionsArgs, null, null, "tglTransaksi"
        )
        var stock: Stock? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stock = Stock(
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("idStock")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("outletId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("spgId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("areaId")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tglTransaksi")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhir")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhirKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatang")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatangKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOutKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancelKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOut")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancel")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemBundling")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemOos")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productStoreActive")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("productListing")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("catatan")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("terkirim")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("serverCode")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("salesStatus")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangRetur")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangReturKemarin")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tanggalCreate")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisik")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisikKemarin")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("spgname")
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return stock
    }

    /**
     * Returns a record from the latest earlier date on which this outlet and product had an ON
     * record. The subquery picks max(tglTransaksi) before tgl, limited to spgId unless
     * differentSPG is true. The join then brings back every record of that outlet and product on
     * that date.
     */
    fun getStockByProductOutletLast(productId: Int, outletId: Int, spgId: String,tgl:String,differentSPG:Boolean): Stock? {
        var cursor: Cursor? = null
        val columns = arrayOf(
            "idStock", "tglTransaksi", "stockAkhir",
            "stockAkhirKemarin", "barangDatang", "barangDatangKemarin",
            "sellOutKemaren", "barangCancelKemaren", "sellOut",
            "barangCancel", "itemBundling", "productStoreActive",
            "spgname", "productListing", "catatan", "terkirim",
            "salesStatus", "serverCode", "productId", "outletId",
            "lastInput", "spgId", "areaId", "itemOos","barangRetur","barangReturKemarin","tanggalCreate","stockFisikKemarin","stockFisik"
        )


        val qb = SQLiteQueryBuilder()
        // latest earlier record per outlet/product, optionally limited to the given SPG
        val joinSqlString = "tStock as ts INNER JOIN " +
                "(" + "Select outletId as outlet,productId as product, max(tglTransaksi) as tgl_trans from tStock where " +
                "outletId=" + outletId + " AND productId= " + productId +" AND tglTransaksi<? AND salesStatus='ON' " + (if (differentSPG) "" else "AND spgId=? ") +
                ") as ls ON " +
                "ls.outlet = ts.outletId AND ls.product = ts.productId AND " +
                "ls.tgl_trans = tglTransaksi"
        // Arguments bind in the order their ? marks appear in the tables text: tgl first, then
        // spgId when the SPG filter is present. outletId and productId are Int values written
        // straight into the SQL.
        val selectionsArgs = if (differentSPG) arrayOf(tgl) else arrayOf(tgl, spgId)
        qb.tables = joinSqlString
        qb.isDistinct = true


        // No selection is passed, so the only filters are the subquery conditions and the join.
        // The outer join matches outlet, product and date but not SPG. When several SPGs recorded
        // on that date, the last row in cursor order is returned, and its own salesStatus may be
        // anything.
        cursor = qb.query(
            db,
            columns,
            null,
            selectionsArgs,
            null,
            null,
            "tglTransaksi ASC"
        )

        var stock: Stock? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stock = Stock(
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
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return stock
    }

    /**
     * Returns the record on tgl for this product and outlet, preferring this SPG's record and
     * falling back to any SPG's record on the same day.
     */
    fun getStockByProductOutletDate(productId: Int, outletId: Int, spgId:String?, tgl: Date?): Stock? {
        var stock = getStockByProductOutletDate(productId, outletId, spgId, tgl, false)
        if (stock == null) stock = getStockByProductOutletDate(productId, outletId, spgId, tgl, true)
        return stock
    }

    /**
     * When together is true, the SPG test is dropped and any record of the product and outlet on
     * that date matches; when false, spgId must match too. tgl must not be null, since it is
     * formatted before the query. The last row in cursor order is returned.
     */
    fun getStockByProductOutletDate(
        productId: Int,
        outletId: Int,
        spgId:String?,
        tgl: Date?,
        together: Boolean
    ): Stock? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir",
            "stockAkhirKemarin", "barangDatang", "barangDatangKemarin",
            "sellOutKemaren", "barangCancelKemaren", "sellOut",
            "barangCancel", "itemBundling","productStoreActive","spgname","productListing", "catatan", "terkirim",
            "salesStatus", "serverCode", "productId", "outletId",
            "lastInput", "spgId", "areaId", "itemOos","barangRetur","barangReturKemarin","tanggalCreate","stockFisikKemarin","stockFisik")
        val selectionsArgs: Array<String?>
        val selections: String
        if (together) {
            selectionsArgs =
                arrayOf(productId.toString(), outletId.toString(), sdf.format(tgl))
            selections = "productId = ? AND outletId=? AND tglTransaksi=?"
        } else {
            selectionsArgs = arrayOf(
                productId.toString(),
                outletId.toString(),
                spgId, sdf.format(tgl)
            )
            selections = "productId = ? AND outletId=? AND spgId=? AND tglTransaksi=?"
        }
        var cursor: Cursor? = null
        cursor = if (db == null) null else db!!.query(
            "tStock", columns, selections,
            selectionsArgs, null, null, "tglTransaksi"
        )
        var stock: Stock? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stock = Stock(
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("idStock")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("outletId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("spgId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("areaId")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tglTransaksi")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhir")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhirKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatang")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatangKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOutKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancelKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOut")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancel")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemBundling")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemOos")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productStoreActive")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("productListing")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("catatan")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("terkirim")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("serverCode")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("salesStatus")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangRetur")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangReturKemarin")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tanggalCreate")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisik")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisikKemarin")
                        ),
                        cursor.getString(
                        cursor
                            .getColumnIndexOrThrow("spgname")
                    )
                    )
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return stock
    }

    /**
     * Returns the record with this idStock key, with no sent filter, or null.
     */
    fun getStockById(id: String): Stock? {
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir",
            "stockAkhirKemarin", "barangDatang", "barangDatangKemarin",
            "sellOutKemaren", "barangCancelKemaren", "sellOut",
            "barangCancel", "itemBundling", "productStoreActive","spgname",
            "productListing", "catatan","salesStatus", "terkirim",
            "serverCode", "productId", "outletId",
            "lastInput", "spgId", "areaId", "itemOos","barangRetur","barangReturKemarin","tanggalCreate","stockFisikKemarin","stockFisik")
        val selections = "idStock = ?"
        val selectionsArgs = arrayOf(id)
        val cursor: Cursor?
        cursor = if (db == null) null else db!!.query(
            "tStock", columns, selections,
            selectionsArgs, null, null, "tglTransaksi"
        )
        var stock: Stock? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stock = Stock(
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("idStock")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("outletId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("spgId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("areaId")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tglTransaksi")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhir")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhirKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatang")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatangKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOutKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancelKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOut")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancel")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemBundling")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemOos")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productStoreActive")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("productListing")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("catatan")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("terkirim")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("serverCode")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("salesStatus")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangRetur")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangReturKemarin")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tanggalCreate")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisik")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisikKemarin")
                        ),
                        cursor.getString(
                        cursor
                            .getColumnIndexOrThrow("spgname")
                    )
                    )
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return stock
    }

    //buat keperluan insert DB
    fun addStock(stock: Stock): Boolean {
        var b = true
        val values = ContentValues()
        // tglTransaksi is stored as yyyy-MM-dd text, the form every date filter in this class
        // compares against. The value is formatted from the model's millisecond time.
        val tglTransaksi = stock.tglTransaksi
        val fm = SimpleDateFormat("yyyy-MM-dd")
        values.put("idStock", stock.id)
        values.put(
            "tglTransaksi",
            fm.format(tglTransaksi.time)
        )
        values.put("productId", stock.idProduct)
        values.put("outletId", stock.idOutlet)
        values.put("spgId", stock.spgId)
        values.put("areaId", stock.areaId)
        values.put("stockAkhir", stock.stockAkhir)
        values.put("stockAkhirKemarin", stock.stockAkhirKemarin)
        values.put("barangDatang", stock.barangDatang)
        values.put("barangDatangKemarin", stock.barangDatangKemarin)
        values.put("sellOutKemaren", stock.sellOutKemaren)
        values.put("barangCancel", stock.barangCancel)
        values.put("barangCancelKemaren", stock.barangCancelKemaren)
        values.put("itemBundling", stock.isItemBundling)
        values.put("productStoreActive", stock.isProductStoreActive)
        values.put("productListing", stock.productListing)
        values.put("itemOos", stock.isItemOOS)
        values.put("catatan", stock.catatan)
        values.put("terkirim", stock.isTerkirim)
        values.put("serverCode", stock.serverCode)
        values.put("lastInput", stock.lastInput)
        values.put("salesStatus", stock.salesStatus)
        values.put("barangRetur", stock.barangRetur)
        values.put("barangReturKemarin", stock.barangReturKemarin)
        values.put("tanggalCreate", stock.tanggalCreate)
        values.put("stockFisik", stock.stockFisik)
        values.put("stockFisikKemarin", stock.stockFisikKemarin)
        values.put("sellOut", stock.sellOut)
        values.put("spgname", stock.spgName)
        // With no open database this returns true without writing. Otherwise it returns false only
        // when insert reports -1, for example when idStock already exists.
        b =
            if (db == null) true else if (db!!.insert("tStock", null, values) == -1L) false else true
        return b
    }

    /**
     * Clears lastInput on every other record of the same product, outlet and SPG, so that only
     * this record keeps the flag that getStockByProductOutletLastNotYesterday looks for. Returns
     * true only when exactly one other record changed; with two or more, all are updated but false
     * is returned.
     */
    fun updateLasInputStock(stock: Stock): Boolean {
        var b = true
        val values = ContentValues()
        val selectionsArgs = arrayOf(
            stock.idProduct.toString(), stock.idOutlet.toString(), stock.spgId.toString(), stock.id
        )
        val selections = "productId=? AND outletId=? AND spgId=? AND idStock!=?"
        values.put("lastInput", "0")
        b = if (db == null) false else db!!.update(
            "tStock", values, selections, selectionsArgs
        ) == 1
        return b
    }

    /**
     * After a successful upload result, marks the record as sent and keeps the server's id in
     * serverCode. A result whose isStatus is false changes nothing and returns false, so the
     * record stays in the unsent queries.
     */
    fun updateStatusStock(result: PostResultStock.DataResult): Boolean {
        var b = false
        if (result.isStatus) {
            val values = ContentValues()
            val selectionsArgs = arrayOf(result.id.toString())
            val selections = "idStock=? "
            values.put("serverCode", result.serverId)
            values.put("terkirim", 1)
            b = if (db == null) false else db!!.update(
                "tStock", values, selections, selectionsArgs
            ) == 1
        }
        return b
    }

    /**
     * Rewrites a whole stock record. For server data, the row is found by serverCode and the
     * record is marked sent first, which also changes the caller's Stock object. Otherwise the row
     * is found by idStock. Returns true only when exactly one row changed, so several rows sharing
     * a serverCode give false.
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
        // lastInput is written only for records not flagged isFromServer, so a server update keeps
        // the local lastInput flag.
        if (!stock.isFromServer) {
            c.put("lastInput", stock.lastInput)
        }
        // run executes only with an open handle. With none, status stays false.
        db?.run {
            val row = db!!.update("tStock", c, where, whereParam)
            if (row == 1) {
                status = true
            }
        }
        return status
    }

    /**
     * Upserts a list as local edits, with no server flag and no carry-forward into later days.
     */
    fun insertUpdateStock(stockList: List<Stock>): Boolean {
        return insertUpdateStocks(stockList, false)
    }

    /**
     * Upserts one local record. isMinus is sellout <= 0, so a sell-out of 0 or less skips the
     * carry-forward into later days, while a sell-out of 5 runs it.
     */
    fun insertUpdateStock(stock: Stock, sellout:Int):Boolean{
        return insertUpdateStock(stock,false,sellout <= 0)
    }

    /**
     * Upserts each record by idStock without touching isFromServer or later days. The return value
     * is the last record's result, and an empty list returns false.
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
     * Removes the current SPG's records for this outlet on stock.tanggalInput whose salesStatus is
     * set and is not ON. Records marked ON stay, and so do rows with a NULL status. tanggalInput
     * must be in the stored yyyy-MM-dd form to match. delete reports the rows removed, so true
     * follows even when nothing matched.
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
     * Saves a record received from the server. If any record of this outlet and product exists, on
     * any date and for any SPG, updateStockTimpa overwrites the sent one. Otherwise the
     * three-argument insertUpdateStock inserts the record; that call resets isFromServer to false
     * and carries the values into later days.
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
            insertUpdateStock(stock, false, false)
        }
    }

    /**
     * Overwrites the already sent records (terkirim not 0) of this outlet and product with the
     * given record, idStock and date included. Unsent local records are not touched; if only those
     * exist, nothing changes and false is returned. Unlike updateStock, spgname is not among these
     * values.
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
        // insertUpdateStockFromServer sets isFromServer before calling, so lastInput keeps its
        // stored value here.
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
     * Upserts one record by idStock. For local data with a positive sell-out, it then recomputes
     * the same SPG's later records of this product and outlet. The returned value is the result of
     * the upsert only, not of the carry-forward.
     */
    fun insertUpdateStock(stock: Stock, fromServer: Boolean, isMinus: Boolean): Boolean {
        var result: Boolean
        var id = false
        // isFromServer is set from the parameter before writing, so updateStock decides about
        // lastInput using this call's flag.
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
        // The carry-forward runs only for local data that is not flagged isMinus. Server data and
        // sell-outs of zero or less leave later days as they are.
        if (!fromServer && !isMinus) {
            updateStockLebihBesarDariTanggal(stock)
        }
        return result
    }

    // Carries this stock forward into the later days of the same SPG, product and outlet.
    fun updateStockLebihBesarDariTanggal(stock: Stock): Boolean {
        // Walks the later records oldest first, treating the record just saved as the previous
        // day. Each later record copies the previous day's values into its yesterday fields. It
        // then sets stockAkhir and stockFisik to the previous stockAkhir plus its own barangDatang
        // minus its barangRetur. Example: a previous stockAkhir of 50 with barangDatang 10 and
        // barangRetur 2 gives 58.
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
            stockAKU.stockFisikKemarin = stockHariINi.stockFisik
            stockAKU.stockAkhir = (
                    stockHariINi
                        .stockAkhir + stockAKU.barangDatang - stockAKU.barangRetur
                    )
            stockAKU.stockFisik = (
                    stockHariINi
                        .stockAkhir + stockAKU.barangDatang - stockAKU.barangRetur
                    )
            // Trace: with a previous stockAkhir of 50 and the new stockAkhir of 58, hitungSellOut
            // returns 50 - (58 - 10 + 2) = 0. When the previous stockAkhir is 0 or less, say -3,
            // the new stockAkhir is 5, and the second branch gives 10 - 2 - 5 = 3.
            val sv = hitungSellOut(
                stockAKU.barangDatang,
                stockAKU.barangRetur,
                stockAKU.stockAkhir,
                stockHariINi.stockAkhir
            )
            // A negative result is floored to 0, and barangCancel is cleared in both branches.
            if (sv < 0) {
                stockAKU.sellOut = 0
                stockAKU.barangCancel = 0
            } else {
                stockAKU.sellOut = Math.abs(sv)
                stockAKU.barangCancel = 0
            }
            // Each rewritten record is marked unsent, so the next upload includes the recomputed
            // values.
            stockAKU.isTerkirim = false
            result = updateStock(stockAKU, false)
            // The updated record becomes the previous day for the next one, so one change ripples
            // through every later date. The return value is the last update's result, and it is
            // false when no later record exists.
            stockHariINi = stockAKU
        }
        return result
    }

    /**
     * Returns the records strictly after date for one SPG, product and outlet, oldest first; the
     * carry-forward depends on this order. Each row is also logged with its idStock at error
     * level.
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

        // The cast holds because stockList is created as an ArrayList.
        return stockList as ArrayList<Stock>
    }

    /**
     * Deletes sent records (terkirim 1) dated from tglKemarin through tglNow inclusive, compared
     * as text. Unsent records in that range remain. Both bounds must be yyyy-MM-dd, and the span
     * removed is whatever the caller passes. Returns true when no database is open.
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
     * Returns this outlet's focus plan for the current user that covers today, or null. A plan
     * covers today when it started on or before today and either ends today or later or has no
     * end, with statusApproved 1 or 0. Only dateFrom, dateTo and approved are filled. If several
     * plans match, the last row read wins.
     */
    fun getOutletFocusById(id: Int): OutletFocus? {
        val c = Calendar.getInstance()
        val sdfYear = SimpleDateFormat("yyyy")
        val sdfReal = SimpleDateFormat("yyyy-MM-dd")
        val sdfMonth = SimpleDateFormat("M")

        // Today is formatted as yyyy-MM-dd, so dateFrom and dateTo must be stored in that form for
        // the text comparisons to follow date order. Without a token, whereArgs is null, no values
        // are bound, and nothing matches.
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
        }
        cursor?.close()
        return focus
    }

    /**
     * Returns the outlets that have a focus plan of the current user covering today with status 1
     * or 0, each with its plan attached, sorted by outletName. Distinct applies to the whole
     * selected row, so an outlet with two matching plans of different dates appears twice.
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
            // The join columns are unqualified: outletId exists only in tOutletFocus and idOutlet
            // only in tOutlet.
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
     * Inserts a focus plan keyed by idOutletFocus; month and year go into bulan and tahun. Returns
     * true without writing when no database is open, and false for a duplicate id.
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
     * Marks all of this SPG's pending plans (statusApproved 0) as 2 and unsent.
     * getOutletFocusNotSend then picks them up, they drop out of the queries that accept status 1
     * or 0, and deleteOutletFocus removes them. Returns true only when exactly one plan changed.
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

    /**
     * Rewrites the plan with this id, including statusTerkirim. Returns true only when exactly one
     * row changed.
     */
    fun updateOutletFocus(outletFocus: OutletFocus): Boolean {
        var status = false
        val values = ContentValues()
        val whereArg = arrayOf(outletFocus.id.toString())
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
        values.put("requestCode", outletFocus.requestCode)
        values.put("statusTerkirim", outletFocus.statusTerkirim)
        if (db != null) {
            if (db!!.update("tOutletFocus", values, "idOutletFocus = ? ", whereArg) == 1) {
                status = true
            }
        }
        return status
    }

    /**
     * Upserts by idOutletFocus. With no database the existence check is skipped, and
     * addOutletFocus returns true without writing.
     */
    fun insertUpdateOutletFocus(outletFocus: OutletFocus): Boolean {
        var exists = false
        val displayFields = arrayOf("idOutletFocus")
        val whereArg = arrayOf(outletFocus.id.toString())
        var cursor: Cursor? = null
        if (db != null) {
            cursor = db!!.query("tOutletFocus", displayFields, "idOutletFocus = ? ", whereArg, null, null, null)
        }
        if (cursor != null) {
            exists = cursor.count > 0
            cursor.close()
        }
        return if (exists) {
            updateOutletFocus(outletFocus)
        } else {
            addOutletFocus(outletFocus)
        }
    }

    // ambil data outlet fukus yang belum dikirim
    fun getOutletFocusNotSend(): ArrayList<OutletFocus?> {
        // Returns the current user's unsent plans (statusTerkirim 0), ordered by outletId; target,
        // bulan and tahun are not read back. Without a token no values are bound and the list is
        // empty. Each row is logged with its id at error level.
        val outletFocuses = ArrayList<OutletFocus?>()
        val KOLOM = arrayOf(
            "idOutletFocus",
            "planName",
            "dateTo",
            "dateFrom",
            "statusApproved",
            "outletId",
            "spgId",
            "statusTerkirim",
            "requestCode"
        )
        val accessToken = getToken()
        val kondisi = "statusTerkirim = ? AND spgId=?"
        val kondisiArgs = if (accessToken == null) null else arrayOf("0", accessToken.userId)
        var cursor: Cursor? = null
        if (db != null) {
            cursor = db!!.query("tOutletFocus", KOLOM, kondisi, kondisiArgs, null, null, "outletId")
        }
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Log.e("ada", "ada" + cursor.getString(cursor.getColumnIndexOrThrow("idOutletFocus")))
                val outletFocus = OutletFocus()
                outletFocus.id = cursor.getString(cursor.getColumnIndexOrThrow("idOutletFocus"))
                outletFocus.planName = cursor.getString(cursor.getColumnIndexOrThrow("planName"))
                outletFocus.spgId = cursor.getInt(cursor.getColumnIndexOrThrow("spgId"))
                outletFocus.outletId = cursor.getInt(cursor.getColumnIndexOrThrow("outletId"))
                outletFocus.dateFrom = cursor.getString(cursor.getColumnIndexOrThrow("dateFrom"))
                outletFocus.dateTo = cursor.getString(cursor.getColumnIndexOrThrow("dateTo"))
                outletFocus.approved = cursor.getInt(cursor.getColumnIndexOrThrow("statusApproved"))
                outletFocus.statusTerkirim = cursor.getInt(cursor.getColumnIndexOrThrow("statusTerkirim"))
                outletFocus.requestCode = cursor.getString(cursor.getColumnIndexOrThrow("requestCode"))
                outletFocuses.add(outletFocus)
            } while (cursor.moveToNext())
            cursor.close()
        }
        return outletFocuses
    }

    //update status approve
    fun updateStatusOutletFocusApprove(status: String?): Boolean {
        // Sets statusApproved on every plan of any SPG whose dateTo is absent or is today or
        // later. A null status stores NULL, which the window queries then skip. Returns true only
        // when exactly one row changed.
        var Status = false
        val cal = Calendar.getInstance()
        val date_format = SimpleDateFormat("yyyy-MM-dd")
        val values = ContentValues()
        val whereArg = arrayOf(date_format.format(cal.time))
        values.put("statusApproved", status)
        if (db != null) {
            if (db!!.update("tOutletFocus", values, "dateTo is null  OR dateTo >=?", whereArg) == 1) {
                Status = true
            }
        }
        return Status
    }

    //update status terkirim outlet focus
    fun updateStatusOutletFocus(result: OutletFocus): Boolean {
        // Marks one plan as sent after upload, so getOutletFocusNotSend skips it from then on.
        var status = false
        val values = ContentValues()
        val whereArg = arrayOf(result.id.toString())
        values.put("statusTerkirim", 1)
        if (db != null) {
            if (db!!.update("tOutletFocus", values, "idOutletFocus=? ", whereArg) == 1) {
                status = true
            }
        }
        return status
    }

    /**
     * Deletes plans whose statusApproved is neither 1 nor 0, such as the 2 written by
     * revokeOutletFocus. Rows with a NULL status stay, because NULL NOT IN (...) is not true.
     */
    fun deleteOutletFocus(): Boolean {
        var status = true
        val whereArg = arrayOf("1", "0")
        if (db != null) {
            if (db!!.delete("tOutletFocus", "statusApproved NOT IN (?,?) ", whereArg) == -1) {
                status = false
            }
        }
        return status
    }

    /**
     * For each outlet that has an approved plan (statusApproved 1), deletes that outlet's plans
     * with any other status, so the approved one remains. Both bound values are 1. Plans with a
     * NULL status are kept.
     */
    fun deleteOutletFocusAlreadyApproved(): Boolean {
        var status = true
        val whereArg = arrayOf("1", "1")
        if (db != null) {
            if (db!!.delete(
                    "tOutletFocus",
                    "statusApproved!=? AND  outletId IN (select outletId from tOutletFocus where statusApproved=?)",
                    whereArg
                ) == -1
            ) {
                status = false
            }
        }
        return status
    }

    //get product focus by area
    fun getProductFocusByAreaWithHET(
        areaId: Int,
        outletId: Int,
        periode: Int,
        bln: Int,
        thn: Int
    ): ArrayList<Product> {
        // Returns active products that have a HET mapping row in this area, sorted by ProductName.
        // Each carries its status-1 mapping rows and any HET transaction for the outlet, period,
        // month and year. Distinct keeps a product with several mapping rows from repeating.
        val DISPLAY_KOLOM_COMPETITOR = arrayOf(
            "idProduct",
            "ProductName",
            "ProductCode",
            "ProductDescription",
            "CategoryName",
            "Pict"
        )
        val status = arrayOf("1")
        val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
        // areaId is an Int placed into the join text, and pstatusId is the only bound value.
        val tabel = "tProduct" + " INNER JOIN tProductHet ON idProduct = het_product_id AND het_area_id=" + areaId
        builder.setTables(tabel)
        builder.setDistinct(true)
        val SORT_ORDER = "ProductName ASC"
        val cursor = builder.query(
            db, DISPLAY_KOLOM_COMPETITOR, "pstatusId = ?", status, null, null,
            SORT_ORDER
        )
        val product = ArrayList<Product>()
        val productFinish = ArrayList<Product>()
        //jika cursro null return no data
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val id_product = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val products = Product(
                    id_product,
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductName")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductCode")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Pict")),
                    cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))
                )
                val productHet: ArrayList<ProductHet> = getProductHetByProductArea(
                    id_product,
                    areaId,
                    outletId,
                    periode,
                    bln, thn
                )
                // The transaction lookup matches outlet, area, period, month and year as well as
                // the product. A product without input for that period gets a null trans.
                val hetTrans: HETTrans? = getHetTransByProductOutletArea(
                    id_product,
                    outletId,
                    areaId, periode, bln, thn
                )
                products.hets = productHet
                products.trans = hetTrans
                // The join already requires a mapping row, so hets is empty only when every one of
                // the product's mapping rows has a het_status other than 1. Those products come
                // first and mapped ones follow, each group in ProductName order.
                if (productHet.isNotEmpty()) {
                    productFinish.add(products)
                } else {
                    product.add(products)
                }
            } while (cursor.moveToNext())
            cursor.close()
        }
        //gabungkan tambahkan produk focus yang sudah di update de het_product
        product.addAll(productFinish)
        return product
    }

    // ambil data product focus all area
    fun getProductFocusByAreaWithHETAllArea(): ArrayList<Product> {
        // ambil data outlet
        val outlets = getOutletFocus()
        // ambil areId dari outlet
        val areaId: ArrayList<Area?> = ArrayList<Area?>()
        // allArea collects every focus outlet's areaId in outlet order, repeats included, while
        // areaId keeps one Area per id and name, as judged by Area's equality. With no focus
        // outlets, allArea stays null and the join text reads IN (null ). That matches nothing, so
        // the list is empty.
        var allArea: StringBuilder? = null
        for (outlet in outlets) {
            val area = Area(outlet.areaId, outlet.area)
            if (!areaId.contains(area)) {
                areaId.add(area)
            }
            if (allArea != null) {
                allArea.append(",")
                allArea.append(outlet.areaId)
            } else {
                allArea = StringBuilder(outlet.areaId.toString())
            }
        }
        val product: ArrayList<Product> = ArrayList<Product>()
        val DISPLAY_KOLOM_COMPETITOR = arrayOf(
            "idProduct",
            "ProductName",
            "ProductCode",
            "ProductDescription",
            "CategoryName",
            "Pict",
            "het_area_id"
        )
        val status = arrayOf("1")
        val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
        // The area list is placed into the join text; the ids are Int values read from the
        // outlets.
        val tabel = ("tProduct"
                + " INNER JOIN tProductHet ON idProduct = het_product_id AND het_area_id IN (" + allArea + " ) ")
        builder.setTables(tabel)
        builder.setDistinct(true)
        val SORT_ORDER = "het_area_id ASC,ProductName ASC"
        val cursor = builder.query(
            db, DISPLAY_KOLOM_COMPETITOR, "pstatusId = ?", status, null, null,
            SORT_ORDER
        )
        val productFinish = ArrayList<Product>()
        //jika cursro null return no data
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val id_product = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val idAreaId: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_area_id"))
                var areaS: Area? = null
                // Looks up the name for the mapping row's area. The last matching Area wins, and
                // no match gives an empty name.
                for (area in areaId) {
                    if (area!!.areaId == idAreaId) {
                        areaS = area
                    }
                }
                val products = Product(
                    id_product,
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductName")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductCode")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Pict")),
                    cursor.getString(cursor.getColumnIndexOrThrow("CategoryName")),
                    if (areaS != null) areaS.areaName else ""
                )
                // check data apakah sudah di mapping
                val productHet: ArrayList<ProductHet> =
                    getProductHetByProductArea(id_product, idAreaId, 0, 0, 0, 0)
                products.hets = productHet
                // getProductHetByProductArea always returns a list, so every product goes to
                // productFinish. The final list keeps the query order: area id, then product name.
                if (productHet != null) {
                    productFinish.add(products)
                } else {
                    product.add(products)
                }
            } while (cursor.moveToNext())
            cursor.close()
        }
        product.addAll(productFinish)
        return product
    }

    //tamabah data product HET
    fun addProductHET(product: ProductHet): Boolean {
        // The key joins today's yyyy-MM-dd date with idMaping, productId, competitorProductId and
        // areaId, with no separators. Example: mapping 4, product 12, competitor 30 and area 3
        // give today's date followed by 412303. Adding the same mapping twice on one day repeats
        // the key and returns false. With no database, true is returned.
        var status = true
        val cal = Calendar.getInstance()
        val date_format = SimpleDateFormat("yyyy-MM-dd")
        val idHet = date_format.format(cal.time) + product.idMaping +
                product.productId + product.competitorProductId + product.areaId
        val values = ContentValues()
        values.put("idProductHet", idHet)
        values.put("het_id_maping", product.idMaping)
        values.put("het_product_id", product.productId)
        values.put("het_product_name", product.productName)
        values.put("het_competiror_product_id", product.competitorProductId)
        values.put("het_competitor_name", product.competitorName)
        values.put("het_mapping_code", product.mappingCode)
        values.put("het_area_id", product.areaId)
        values.put("het_status", product.status)
        if (db != null) {
            if (db!!.insert("tProductHet", null, values) == -1L) {
                status = false
            }
        }
        return status
    }

    //hapus semua product HET
    fun deleteAllProductHET(): Boolean {
        // Removes every mapping row, active or not. Only a -1 from delete would give false.
        var status = true
        if (db != null) {
            if (db!!.delete("tProductHet", null, null) == -1) {
                status = false
            }
        }
        return status
    }

    //ambil product HET
    fun getProductHETAll(): ArrayList<ProductHet?> {
        // Returns the active mapping rows (het_status 1) sorted by het_product_name. The list is
        // typed to hold nulls, but only built objects are added.
        val ids = ArrayList<ProductHet?>()
        val KOLOM = arrayOf(
            "idProductHet",
            "het_id_maping",
            "het_product_id",
            "het_product_name",
            "het_competiror_product_id",
            "het_competitor_name",
            "het_mapping_code",
            "het_area_id",
            "het_status"
        )
        val whereArg = arrayOf("1")
        var cursor: Cursor? = null
        if (db != null) {
            cursor = db!!.query(
                "tProductHet",
                KOLOM,
                "het_status=?",
                whereArg,
                null,
                null,
                "het_product_name"
            )
        }
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val productHet = ProductHet()
                productHet.id = cursor.getInt(cursor.getColumnIndexOrThrow("idProductHet"))
                productHet.mappingCode = cursor.getString(cursor.getColumnIndexOrThrow("het_mapping_code"))
                productHet.productId = cursor.getInt(cursor.getColumnIndexOrThrow("het_product_id"))
                productHet.productName = cursor.getString(cursor.getColumnIndexOrThrow("het_product_name"))
                productHet.competitorProductId = cursor.getInt(cursor.getColumnIndexOrThrow("het_competiror_product_id"))
                productHet.competitorName = cursor.getString(cursor.getColumnIndexOrThrow("het_competitor_name"))
                productHet.areaId = cursor.getInt(cursor.getColumnIndexOrThrow("het_area_id"))
                productHet.status = cursor.getInt(cursor.getColumnIndexOrThrow("het_status"))
                ids.add(productHet)
            } while (cursor.moveToNext())
            cursor.close()
        }
        return ids
    }

    //product HET dengan product hanya yang memiliki nilai HET
    fun getProductHetByAreaWithHet(areaId: Int): ArrayList<ProductHet> {
        // Returns all mapping rows of one area, whatever their het_status or product status,
        // joined to tProduct for name, code and picture, and sorted by ProductName. productName
        // comes from tProduct here, while getProductHetByProductArea uses het_product_name.
        val DISPLAY_KOLOM_COMPETITOR = arrayOf(
            "idProductHet",
            "het_id_maping",
            "ProductName",
            "ProductCode",
            "CategoryName",
            "Pict",
            "het_product_id",
            "het_product_name",
            "het_competiror_product_id",
            "het_competitor_name",
            "het_mapping_code",
            "het_area_id",
            "het_status"
        )
        val status = arrayOf(areaId.toString())
        val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
        builder.setTables("tProduct INNER JOIN tProductHet ON idProduct = het_product_id")
        builder.setDistinct(true)
        val SORT_ORDER = "ProductName ASC"
        val cursor = builder.query(
            db, DISPLAY_KOLOM_COMPETITOR, "het_area_id=?", status, null, null,
            SORT_ORDER
        )
        val products = ArrayList<ProductHet>()
        val productFinish = ArrayList<ProductHet>()
        //jika cursro null return no data
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val id_product: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_product_id"))
                val id_area: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_area_id"))
                val competitorId: Int =
                    cursor.getInt(cursor.getColumnIndexOrThrow("het_competiror_product_id"))
                val competitorName =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_competitor_name"))
                val idDB: Int = cursor.getInt(cursor.getColumnIndexOrThrow("idProductHet"))
                val idMaping: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_id_maping"))
                val mappingCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_mapping_code"))
                val productName =
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val het = ProductHet()
                het.productId = id_product
                het.areaId = id_area
                het.competitorProductId = competitorId
                het.competitorName = competitorName
                het.id = idDB
                het.idMaping = idMaping
                het.mappingCode = mappingCode
                het.productName = productName
                het.productCode = productCode
                het.pict = pict
                //trans dikosongkan
                het.trans = null
                productFinish.add(het)
            } while (cursor.moveToNext())
            cursor.close()
        }
        //gabungkan dengan product finish
        products.addAll(productFinish)
        return products
    }

    //product product by area
    fun getProductHetByProductArea(
        productId: Int, areaId: Int, outletId: Int,
        periode: Int, bln: Int, thn: Int
    ): ArrayList<ProductHet> {
        // Returns the active mapping rows (het_status 1) for one product and area. Only productId
        // and areaId enter the query, so outletId, periode, bln and thn do not change the result.
        val DISPLAY_KOLOM_COMPETITOR = arrayOf(
            "idProductHet",
            "ProductCode",
            "het_id_maping",
            "het_product_id",
            "het_product_name",
            "het_competiror_product_id",
            "het_competitor_name",
            "het_mapping_code",
            "het_area_id",
            "het_status"
        )
        val status = arrayOf(productId.toString(), areaId.toString(), "1")
        val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
        builder.setTables("tProduct INNER JOIN tProductHet ON idProduct = het_product_id")
        builder.setDistinct(true)
        val SORT_ORDER = "ProductName ASC"
        val cursor = builder.query(
            db, DISPLAY_KOLOM_COMPETITOR,
            "het_product_id = ? AND het_area_id=? AND het_status=?", status, null, null,
            SORT_ORDER
        )
        val products = ArrayList<ProductHet>()
        val productFinish = ArrayList<ProductHet>()
        //jika cursro null return no data
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val id_product = cursor.getInt(cursor.getColumnIndexOrThrow("het_product_id"))
                val id_area: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_area_id"))
                val competitorId: Int =
                    cursor.getInt(cursor.getColumnIndexOrThrow("het_competiror_product_id"))
                val competitorName =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_competitor_name"))
                val idDB: Int = cursor.getInt(cursor.getColumnIndexOrThrow("idProductHet"))
                val idMaping: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_id_maping"))
                val mappingCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_mapping_code"))
                val productName =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_product_name"))
                val productCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val areaStatus: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_status"))
                val het = ProductHet()
                het.productId = id_product
                het.areaId = id_area
                het.competitorProductId = competitorId
                het.competitorName = competitorName
                het.id = idDB
                het.idMaping = idMaping
                het.mappingCode = mappingCode
                het.productName = productName
                het.productCode = productCode
                het.status = areaStatus
                products.add(het)
            } while (cursor.moveToNext())
            cursor.close()
        }
        //gabungkan dengan product finish
        products.addAll(productFinish)
        return products
    }

    //jumlahh data product het persentase data trans
    fun getTotalHetProductFocusByArea(
        outlet: Outlet,
        tglTrans: Date,
        periode: Int,
        bln: Int,
        thn: Int
    ): String {
        // If the outlet has a non-ON stock status for tglTrans, that status text is returned as
        // is. Otherwise the result is transactions over products. The first number counts HET
        // transactions for this outlet, area, period, month and year; the second counts active
        // products with a mapping row in the outlet's area. Example: 2 transactions and 6 products
        // give "2/6".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        //get het trans berdasarkan tgl spg crate het
        var totHetTrans = getStockByOutletDate(
            outlet.id, dateFormat.format(tglTrans.getTime()),
            outlet.areaId
        )
        // jika hasil kosong tarik data product
        if (totHetTrans.equals("", ignoreCase = true)) {
            val products = ArrayList<Product>()
            val DISPLAY_KOLOM_COMPETITOR = arrayOf(
                "idProduct",
                "ProductName",
                "ProductCode",
                "ProductDescription",
                "CategoryName",
                "Pict"
            )
            val status = arrayOf("1")
            val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
            val tabel = "tProduct" + " INNER JOIN tProductHet ON idProduct = het_product_id AND het_area_id=" + outlet.areaId
            builder.setTables(tabel)
            builder.setDistinct(true)
            val SORT_ORDER = "ProductName ASC"
            val cursor = builder.query(
                db, DISPLAY_KOLOM_COMPETITOR, "pstatusId = ?", status, null, null,
                SORT_ORDER
            )
            val totalProduct = cursor.count
            cursor.close()
            val totHetTransOutletArea: Int = getHetTransCountOutletArea(
                outlet.id,
                outlet.areaId,
                periode,
                bln,
                thn
            )
            totHetTrans = String.format("%d/%d", totHetTransOutletArea, totalProduct)
        }
        return totHetTrans
    }

    //add data trans
    fun addTransHet(trans: HETTrans): Boolean {
        // Inserts a transaction header keyed by thet_idTrans. isTerkirim is a Boolean, which
        // Android stores as 1 or 0, and the readers turn it back with getInt > 0. Returns true
        // without writing when no database is open.
        var status = true
        val values = ContentValues()
        values.put("thet_idTrans", trans.idHetTrans)
        values.put("thet_idServer", trans.idServer)
        values.put("thet_idArea", trans.idArea)
        values.put("thet_idProduct", trans.idProduct)
        values.put("thet_idHetMapping", trans.idHetMapping)
        values.put("thet_idPeriode", trans.idPeriode)
        values.put("thet_periodeName", trans.periodeName)
        values.put("thet_idOutlet", trans.idOutlet)
        values.put("thet_terkirim", trans.isTerkirim)
        values.put("thet_tglInput", trans.tglHet)
        values.put("thet_bulan", trans.bulan)
        values.put("thet_tahun", trans.tahun)
        values.put("thet_total_competitor", trans.totalCompetitor)
        if (db != null) {
            if (db!!.insert("tHetTrans", null, values) == -1L) {
                status = false
            }
        }
        return status
    }

    /**
     * Rewrites the header with this transaction id, naming the columns through the public HETTRANS
     * constants. Returns true only when exactly one row changed.
     */
    fun updateTransHet(trans : HETTrans) : Boolean{
        var res = false
        val whereClause = HETTRANS_KEY_ID+" = ? "
        val newValue = ContentValues()
        val args = arrayOf(trans.idHetTrans.toString())

        newValue.put(DB.HETTRANS_KEY_ID, trans.idHetTrans)
        newValue.put(DB.HETTRANS_KEY_SERVER, trans.idServer)
        newValue.put(DB.HETTRANS_KEY_AREA_ID, trans.idArea)
        newValue.put(DB.HETTRANS_KEY_PRODUCT_ID, trans.idProduct)
        newValue.put(DB.HETTRANS_KEY_HET_MAPPING_ID, trans.idHetMapping)
        newValue.put(DB.HETTRANS_KEY_PERIODE_ID, trans.idPeriode)
        newValue.put(DB.HETTRANS_KEY_PERIODE_NAME, trans.periodeName)
        newValue.put(DB.HETTRANS_KEY_OUTLET_ID, trans.idOutlet)
        newValue.put(DB.HETTRANS_KEY_IS_TERKIRIM, trans.isTerkirim)
        newValue.put(DB.HETTRANS_KEY_TGL_INPUT, trans.tglHet)
        newValue.put(DB.HETTRANS_KEY_BULAN, trans.bulan)
        newValue.put(DB.HETTRANS_KEY_TAHUN, trans.tahun)
        newValue.put(DB.HETTRANS_KEY_TOTAL_COMPETITOR, trans.totalCompetitor)

        if(db?.update(HETTRANS_TABLE_NAME, newValue, whereClause, args) == 1)
            res = true
        else res = false

        return res
    }

    /**
     * Upserts a header and its items. On update, every item is upserted whatever the header
     * result; on insert, the items are written only if the header insert succeeded. usmHet must be
     * non-null, as the !! throws otherwise. The return value is the header's result; item results
     * are not checked.
     */
    fun insertUpdateTransHet(trans: HETTrans) : Boolean{
        val columns = arrayOf(HETTRANS_KEY_ID)
        val whereClause = HETTRANS_KEY_ID+" = ? "
        val whereArgs = arrayOf(trans.idHetTrans.toString())
        var curHet: Cursor? = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArgs, null, null, null)
        val hasObject: Boolean = if (curHet != null) curHet.getCount() > 0 else false
        curHet?.close()
        var res = false
        if (hasObject) {
            res =  updateTransHet(trans)
            val usm = trans.usmHet
            insertUpdateTransHetItem(usm!!)

            for (het in trans.competitorHet){
                insertUpdateTransHetItem(het)
            }
        }
        else {
            res =  addTransHet(trans)
            if(res){
                val usm = trans.usmHet
                insertUpdateTransHetItem(usm!!)

                for (het in trans.competitorHet){
                    insertUpdateTransHetItem(het)
                }
            }
        }
        return res
    }

    /**
     * Inserts one item. Promotion dates are taken from the item's string forms, and the item
     * readers parse them back with Konversi.StringToDateTime.
     */
    fun addTransHetItem(trans: HetItem): Boolean{
        var res = false
        val newValue = ContentValues()
        newValue.put(DB.HETTRANS_ITEM_KEY_ID, trans.hetItemId)
        newValue.put(DB.HETTRANS_ITEM_KEY_HET_ID, trans.hetId)
        newValue.put(DB.HETTRANS_ITEM_KEY_PRODUCT_ID, trans.productId)
        newValue.put(DB.HETTRANS_ITEM_KEY_COMPETITOR_ID, trans.productCompetitorId)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_NORMAL, trans.hargaNormal)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_PROMO1, trans.hargaPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_KETERANGAN_PROMO1, trans.keteranganPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_START_PROMO1, trans.startPromo1String)
        newValue.put(DB.HETTRANS_ITEM_KEY_END_PROMO1, trans.endPromo1String)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_PROMO2, trans.hargaPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_KETERANGAN_PROMO2, trans.keteranganPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_START_PROMO2, trans.startPromo2String)
        newValue.put(DB.HETTRANS_ITEM_KEY_END_PROMO2, trans.endPromo2String)
        newValue.put(DB.HETTRANS_ITEM_KEY_URUTAN_PROD, trans.urutanProduct)
        newValue.put(DB.HETTRANS_ITEM_KEY_KODE_KET_PROMO1, trans.kodeKeteranganPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_KODE_KET_PROMO2, trans.kodeKeteranganPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_NOT_AVAILABLE, trans.notAvailable)

        if(db?.insert(HETTRANS_ITEM_TABLE_NAME, null, newValue) == (-1).toLong())
            res = false
        else res = true

        return res

    }

    /**
     * Rewrites the item with this theti_hetItemId. Returns true only when exactly one row changed.
     */
    fun updateTransHetItem(trans : HetItem) : Boolean{
        var res = false
        val whereClause = HETTRANS_ITEM_KEY_ID+" = ? "
        val newValue = ContentValues()
        val args = arrayOf(trans.hetItemId.toString())

        newValue.put(DB.HETTRANS_ITEM_KEY_ID, trans.hetItemId)
        newValue.put(DB.HETTRANS_ITEM_KEY_HET_ID, trans.hetId)
        newValue.put(DB.HETTRANS_ITEM_KEY_PRODUCT_ID, trans.productId)
        newValue.put(DB.HETTRANS_ITEM_KEY_COMPETITOR_ID, trans.productCompetitorId)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_NORMAL, trans.hargaNormal)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_PROMO1, trans.hargaPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_KETERANGAN_PROMO1, trans.keteranganPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_START_PROMO1, trans.startPromo1String)
        newValue.put(DB.HETTRANS_ITEM_KEY_END_PROMO1, trans.endPromo1String)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_PROMO2, trans.hargaPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_KETERANGAN_PROMO2, trans.keteranganPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_START_PROMO2, trans.startPromo2String)
        newValue.put(DB.HETTRANS_ITEM_KEY_END_PROMO2, trans.endPromo2String)
        newValue.put(DB.HETTRANS_ITEM_KEY_URUTAN_PROD, trans.urutanProduct)
        newValue.put(DB.HETTRANS_ITEM_KEY_KODE_KET_PROMO1, trans.kodeKeteranganPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_KODE_KET_PROMO2, trans.kodeKeteranganPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_NOT_AVAILABLE, trans.notAvailable)

        if(db?.update(HETTRANS_ITEM_TABLE_NAME, newValue, whereClause, args) == 1)
            res = true
        else res = false

        return res
    }

    /**
     * Upserts one item by theti_hetItemId.
     */
    fun insertUpdateTransHetItem(trans: HetItem) : Boolean{
        val columns = arrayOf(HETTRANS_ITEM_KEY_ID)
        val whereClause = HETTRANS_ITEM_KEY_ID+" = ? "
        val whereArgs = arrayOf(trans.hetItemId.toString())
        var curHet: Cursor? = db?.query(HETTRANS_ITEM_TABLE_NAME, columns, whereClause, whereArgs, null, null, null)
        val hasObject: Boolean = if (curHet != null) curHet.getCount() > 0 else false
        curHet?.close()
        return if (hasObject) updateTransHetItem(trans)
        else addTransHetItem(trans)
    }

    /**
     * Returns the transaction for one product, outlet, area, period, month and year, or null; if
     * several match, the last one read wins. usmHet is the item in which the product is priced
     * against itself. competitorHet holds all items of the transaction, that own row included, in
     * urutanProduct order.
     */
    fun getHetTransByProductOutletArea(productId: Int, outletId: Int, areaId: Int,
                            periode: Int, bln:Int, thn:Int): HETTrans? {

        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        val whereClause = HETTRANS_KEY_PRODUCT_ID+" = ? AND "+ HETTRANS_KEY_OUTLET_ID+" = ? AND "+
                HETTRANS_KEY_AREA_ID+"=? AND "+HETTRANS_KEY_PERIODE_ID+"=? AND "+HETTRANS_KEY_BULAN+
                "=? AND "+HETTRANS_KEY_TAHUN+"=? "
        // The values become text by concatenation with an empty string and are compared with the
        // integer columns through SQLite's affinity rules.
        val whereArg = arrayOf(""+productId, ""+outletId,""+areaId,""+periode,""+bln,""+thn)
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        var hetTrans: HETTrans? = null
        if (curHetTrans != null && curHetTrans.moveToFirst()) {
            do {
                val hetTransId = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_ID))
                val idThnServer = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_SERVER))
                val idPeriode = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_PERIODE_ID))
                val idProduct = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PRODUCT_ID))
                val idHetMapping = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_HET_MAPPING_ID))
                val idOutlet = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_OUTLET_ID))
                val idArea = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_AREA_ID))
                val periodeName = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PERIODE_NAME))
                val isTerkirim = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_IS_TERKIRIM))>0
                val tgl = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TGL_INPUT))
                val bln = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_BULAN))
                val thn = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TAHUN))
                val totalCompetitor = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TOTAL_COMPETITOR))

                hetTrans = HETTrans(hetTransId,  idThnServer, idPeriode, idProduct, idHetMapping, idOutlet,
                    idArea,periodeName,isTerkirim,tgl,bln, thn, totalCompetitor)
                // This lookup needs the theti_productId and theti_productCompetitorId columns both
                // equal to the transaction's product, so a transaction saved without that row gets
                // a null usmHet.
                hetTrans.usmHet = getHetTransItemListByTransIdProductId(hetTrans.idHetTrans, hetTrans.idProduct)
                hetTrans.competitorHet =getHetTransItemAllwithUsmListByTransId(hetTrans.idHetTrans)
            } while (curHetTrans.moveToNext())
            curHetTrans.close()
        }

        return hetTrans
    }

    /**
     * Counts the transactions of one outlet, area, period, month and year. The columns are not
     * read; only the row count is used.
     */
    fun getHetTransCountOutletArea(outletId: Int, areaId: Int,
                               periode: Int, bln:Int, thn:Int): Int {
        var res = 0
        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        val whereClause = HETTRANS_KEY_OUTLET_ID+" = ? AND "+
                HETTRANS_KEY_AREA_ID+"=? AND "+HETTRANS_KEY_PERIODE_ID+"=? AND "+HETTRANS_KEY_BULAN+
                "=? AND "+HETTRANS_KEY_TAHUN+"=? "
        val whereArg = arrayOf(""+outletId,""+areaId,""+periode,""+bln,""+thn)
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        if (curHetTrans != null){
            res = curHetTrans.count
        }
        curHetTrans?.close()
        return res
    }

    /**
     * Returns all transactions of one period, month and year, ordered by product id. Each is
     * filled with its own-product item, its competitor items only, its outlet, and its product
     * carrying the transaction and mapping rows. Every transaction's product must exist in
     * tProduct, since product?.id!! throws NullPointerException when getProductById returns null.
     */
    fun getHetTransByPeriode(periode: Int, bln:Int, thn:Int): ArrayList<HETTrans> {

        val list = ArrayList<HETTrans>()
        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        val whereClause = HETTRANS_KEY_PERIODE_ID+"=? AND "+HETTRANS_KEY_BULAN+
                "=? AND "+HETTRANS_KEY_TAHUN+"=? "
        val whereArg = arrayOf(""+periode,""+bln,""+thn)
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        if (curHetTrans != null && curHetTrans.moveToFirst()) {
            do {
                val hetTransId = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_ID))
                val idThnServer = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_SERVER))
                val idPeriode = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_PERIODE_ID))
                val idProduct = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PRODUCT_ID))
                val idHetMapping = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_HET_MAPPING_ID))
                val idOutlet = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_OUTLET_ID))
                val idArea = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_AREA_ID))
                val periodeName = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PERIODE_NAME))
                val isTerkirim = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_IS_TERKIRIM))>0
                val tgl = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TGL_INPUT))
                val bulan = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_BULAN))
                val tahun = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TAHUN))
                val totalCompetitor = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TOTAL_COMPETITOR))

                val hetTrans = HETTrans(hetTransId,  idThnServer, idPeriode, idProduct, idHetMapping, idOutlet,
                    idArea,periodeName,isTerkirim,tgl,bulan, tahun, totalCompetitor)
                // Here competitorHet leaves out the own-product row, unlike in
                // getHetTransByProductOutletArea.
                hetTrans.usmHet = getHetTransItemListByTransIdProductId(hetTrans.idHetTrans, hetTrans.idProduct)
                hetTrans.competitorHet =getHetTransItemCompetitorListByTransId(hetTrans.idHetTrans)
                hetTrans.outlet = getOutletById(hetTrans.idOutlet)
                val product = getProductById(hetTrans.idProduct)
                // The transaction is set on the product and the product on the transaction, so
                // each entry links both ways.
                product?.setTrans(hetTrans)
                product?.hets = getProductHetByProductArea(product?.id!!, hetTrans.idArea,
                    hetTrans.idOutlet, periode, bln, thn)
                hetTrans.setProduct(product)
                list.add(hetTrans)
            } while (curHetTrans.moveToNext())
            curHetTrans.close()
        }

        return list
    }

    /**
     * Lists transactions of every month before month bln of year thn.
     */
    fun getHetTransByPeriode(bln:Int,  thn:Int): ArrayList<HETTrans> {

        // Fills each entry the same way as the three-argument overload, for every transaction
        // dated before month bln of year thn, whatever its period. Example: bln 1 matches only
        // earlier years, since no month is below 1.
        val list = ArrayList<HETTrans>()
        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        // Every month before bln of thn: an earlier year, or thn and an earlier month.
        val whereClause = HETTRANS_KEY_TAHUN+"<? OR ("+HETTRANS_KEY_TAHUN+"=? AND "+HETTRANS_KEY_BULAN+"<?) "
        val whereArg = arrayOf(""+thn,""+thn,""+bln)
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        if (curHetTrans != null && curHetTrans.moveToFirst()) {
            do {
                val hetTransId = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_ID))
                val idThnServer = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_SERVER))
                val idPeriode = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_PERIODE_ID))
                val idProduct = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PRODUCT_ID))
                val idHetMapping = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_HET_MAPPING_ID))
                val idOutlet = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_OUTLET_ID))
                val idArea = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_AREA_ID))
                val periodeName = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PERIODE_NAME))
                val isTerkirim = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_IS_TERKIRIM))>0
                val tgl = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TGL_INPUT))
                val bulan = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_BULAN))
                val tahun = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TAHUN))
                val totalCompetitor = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TOTAL_COMPETITOR))

                val hetTrans = HETTrans(hetTransId,  idThnServer, idPeriode, idProduct, idHetMapping, idOutlet,
                    idArea,periodeName,isTerkirim,tgl,bulan, tahun, totalCompetitor)
                hetTrans.usmHet = getHetTransItemListByTransIdProductId(hetTrans.idHetTrans, hetTrans.idProduct)
                hetTrans.competitorHet =getHetTransItemCompetitorListByTransId(hetTrans.idHetTrans)
                hetTrans.outlet = getOutletById(hetTrans.idOutlet)
                val product = getProductById(hetTrans.idProduct)
                product?.setTrans(hetTrans)
                product?.hets = getProductHetByProductArea(product?.id!!, hetTrans.idArea,
                    hetTrans.idOutlet, 0, bln, thn)
                hetTrans.setProduct(product)
                list.add(hetTrans)
            } while (curHetTrans.moveToNext())
            curHetTrans.close()
        }

        return list
    }

    /**
     * Returns the unsent transactions (thet_terkirim 0), ordered by product id. competitorHet
     * holds all items, the own-product row included; usmHet, outlet and product are not loaded.
     */
    fun getHetTransNotSendAll(): ArrayList<HETTrans> {

        val list = ArrayList<HETTrans>()
        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        val whereClause = HETTRANS_KEY_IS_TERKIRIM+"=? "
        val whereArg = arrayOf("0")
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        if (curHetTrans != null && curHetTrans.moveToFirst()) {
            do {
                val hetTransId = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_ID))
                val idThnServer = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_SERVER))
                val idPeriode = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_PERIODE_ID))
                val idProduct = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PRODUCT_ID))
                val idHetMapping = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_HET_MAPPING_ID))
                val idOutlet = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_OUTLET_ID))
                val idArea = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_AREA_ID))
                val periodeName = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PERIODE_NAME))
                val isTerkirim = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_IS_TERKIRIM))>0
                val tgl = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TGL_INPUT))
                val bln = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_BULAN))
                val thn = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TAHUN))
                val totalCompetitor = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TOTAL_COMPETITOR))

                val hetTrans = HETTrans(hetTransId,  idThnServer, idPeriode, idProduct, idHetMapping, idOutlet,
                    idArea,periodeName,isTerkirim,tgl,bln, thn, totalCompetitor)
                hetTrans.competitorHet =getHetTransItemAllwithUsmListByTransId(hetTrans.idHetTrans)
                list.add(hetTrans)
            } while (curHetTrans.moveToNext())
            curHetTrans.close()
        }

        return list
    }

    /**
     * Returns the transaction with this id, with all its items in competitorHet, or null.
     * thet_idTrans is the primary key, so at most one row matches.
     */
    fun getHetTransByTransId(transId: String): HETTrans? {
        var daily: HETTrans? = null
        val cols = arrayOf(
            "thet_idTrans", "thet_bulan", "thet_total_competitor", "thet_tahun", "thet_idServer",
            "thet_idArea", "thet_idProduct", "thet_tglInput", "thet_idHetMapping", "thet_idPeriode",
            "thet_periodeName", "thet_idOutlet", "thet_terkirim"
        )
        val idTrans = arrayOf(transId)
        val c = db?.query(
            "tHetTrans",
            cols,
            "thet_idTrans = ?",
            idTrans,
            null,
            null,
            "thet_idProduct"
        )

        if (c != null && c.moveToFirst()) {
            do {
                daily = HETTrans(c.getString(c.getColumnIndexOrThrow("thet_idTrans")), c.getInt(c.getColumnIndexOrThrow("thet_idServer")),
                    c.getInt(c.getColumnIndexOrThrow("thet_idPeriode")), c.getInt(c.getColumnIndexOrThrow("thet_idProduct")),
                    c.getInt(c.getColumnIndexOrThrow("thet_idHetMapping")), c.getInt(c.getColumnIndexOrThrow("thet_idOutlet")),
                    c.getInt(c.getColumnIndexOrThrow("thet_idArea")), c.getString(c.getColumnIndexOrThrow("thet_periodeName")),
                    c.getInt(c.getColumnIndexOrThrow("thet_terkirim")) > 0, c.getString(c.getColumnIndexOrThrow("thet_tglInput")),
                    c.getInt(c.getColumnIndexOrThrow("thet_bulan")), c.getInt(c.getColumnIndexOrThrow("thet_tahun")),
                    c.getInt(c.getColumnIndexOrThrow("thet_total_competitor"))
                )

                val HETdaily = daily
                HETdaily.setCompetitorHet(getHetTransItemAllwithUsmListByTransId(HETdaily.idHetTrans))
            } while (c.moveToNext())
            c.close()
        }

        return daily
    }

    /**
     * Returns all items of a transaction in urutanProduct order, including the row that prices the
     * product against itself. Stored promotion dates are parsed with Konversi.StringToDateTime.
     */
    fun getHetTransItemAllwithUsmListByTransId(transId: String): ArrayList<HetItem> {
        val hetList = ArrayList<HetItem>()
        val cols = arrayOf(
            "theti_hetItemId", "theti_hetId", "theti_productId", "theti_productCompetitorId",
            "theti_hargaNormal", "theti_hargaPromo1", "theti_keteranganPromo1", "theti_startPromo1",
            "theti_endPromo1", "theti_hargaPromo2", "theti_keteranganPromo2", "theti_startPromo2",
            "theti_endPromo2", "theti_urutanProduct", "theti_kodeKetPromo1", "theti_kodeKetPromo2", "theti_not_available"
        )
        val idTrans = arrayOf(transId)
        val c = db?.query("tHetTransItem", cols, "theti_hetId = ?", idTrans, null, null, "theti_urutanProduct")

        if (c != null && c.moveToFirst()) {
            do {
                val hetitem = HetItem(
                    c.getString(c.getColumnIndexOrThrow("theti_hetItemId")), c.getString(c.getColumnIndexOrThrow("theti_hetId")),
                    c.getInt(c.getColumnIndexOrThrow("theti_productId")), c.getInt(c.getColumnIndexOrThrow("theti_productCompetitorId")),
                    c.getInt(c.getColumnIndexOrThrow("theti_hargaNormal")), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo1")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo1")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo1"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo1"))), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo2")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo2")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo2"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo2"))), c.getInt(c.getColumnIndexOrThrow("theti_urutanProduct")),
                    c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo1")), c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo2")),
                    c.getInt(c.getColumnIndexOrThrow("theti_not_available"))
                )

                hetList.add(hetitem)

            } while (c.moveToNext())
            c.close()
        }

        return hetList
    }

    /**
     * Returns the items of a transaction whose competitor differs from the product, in
     * urutanProduct order. The row comparing the product with itself is left out.
     */
    fun getHetTransItemCompetitorListByTransId(transId: String): ArrayList<HetItem> {
        val hetList = ArrayList<HetItem>()
        val cols = arrayOf(
            "theti_hetItemId", "theti_hetId", "theti_productId", "theti_productCompetitorId",
            "theti_hargaNormal", "theti_hargaPromo1", "theti_keteranganPromo1", "theti_startPromo1",
            "theti_endPromo1", "theti_hargaPromo2", "theti_keteranganPromo2", "theti_startPromo2",
            "theti_endPromo2", "theti_urutanProduct", "theti_kodeKetPromo1", "theti_kodeKetPromo2", "theti_not_available"
        )
        val idTrans = arrayOf(transId)
        val c = db?.query(
            "tHetTransItem",
            cols,
            "theti_hetId = ? AND theti_productId!=theti_productCompetitorId",
            idTrans,
            null,
            null,
            "theti_urutanProduct"
        )

        if (c != null && c.moveToFirst()) {
            do {
                val hetitem = HetItem(c.getString(c.getColumnIndexOrThrow("theti_hetItemId")), c.getString(c.getColumnIndexOrThrow("theti_hetId")), c.getInt(c.getColumnIndexOrThrow("theti_productId")),
                    c.getInt(c.getColumnIndexOrThrow("theti_productCompetitorId")), c.getInt(c.getColumnIndexOrThrow("theti_hargaNormal")), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo1")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo1")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo1"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo1"))), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo2")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo2")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo2"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo2"))), c.getInt(c.getColumnIndexOrThrow("theti_urutanProduct")),
                    c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo1")), c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo2")),
                    c.getInt(c.getColumnIndexOrThrow("theti_not_available"))
                )

                hetList.add(hetitem)

            } while (c.moveToNext())
            c.close()
        }

        return hetList
    }

    /**
     * Returns the item of a transaction in which both the product and the competitor equal
     * productId; callers store it as usmHet. The last match wins, and null means there is none.
     */
    fun getHetTransItemListByTransIdProductId(transId: String, productId: Int): HetItem? {
        var hetitem: HetItem? = null
        val cols = arrayOf(
            "theti_hetItemId", "theti_hetId", "theti_productId", "theti_productCompetitorId",
            "theti_hargaNormal", "theti_hargaPromo1", "theti_keteranganPromo1", "theti_startPromo1",
            "theti_endPromo1", "theti_hargaPromo2", "theti_keteranganPromo2", "theti_startPromo2",
            "theti_endPromo2", "theti_urutanProduct", "theti_kodeKetPromo1", "theti_kodeKetPromo2", "theti_not_available"
        )
        val idTrans = arrayOf(transId, Integer.toString(productId), Integer.toString(productId))
        val c = db?.query(
            "tHetTransItem",
            cols,
            "theti_hetId = ? AND theti_productId=? AND theti_productCompetitorId =?",
            idTrans,
            null,
            null,
            "theti_urutanProduct"
        )

        if (c != null && c.moveToFirst()) {
            do {
                hetitem = HetItem(c.getString(c.getColumnIndexOrThrow("theti_hetItemId")), c.getString(c.getColumnIndexOrThrow("theti_hetId")), c.getInt(c.getColumnIndexOrThrow("theti_productId")),
                    c.getInt(c.getColumnIndexOrThrow("theti_productCompetitorId")), c.getInt(c.getColumnIndexOrThrow("theti_hargaNormal")), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo1")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo1")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo1"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo1"))), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo2")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo2")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo2"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo2"))), c.getInt(c.getColumnIndexOrThrow("theti_urutanProduct")),
                    c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo1")), c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo2")),
                    c.getInt(c.getColumnIndexOrThrow("theti_not_available"))
                )
            } while (c.moveToNext())
            c.close()
        }

        return hetitem
    }

    /**
     * Inserts one display record keyed by t_displayId; tglSukses goes into t_tglKirim and
     * statusKirim into t_status. A duplicate id returns false.
     */
    fun saveDisplay(trans: TransDisplay): Boolean {
        val cv = ContentValues()
        cv.put("t_displayId", trans.displayId)
        cv.put("t_displayServerId", trans.displayServerId)
        cv.put("spgId", trans.spgId)
        cv.put("t_image1", trans.image1)
        cv.put("t_image2", trans.image2)
        cv.put("t_image3", trans.image3)
        cv.put("t_image4", trans.image4)
        cv.put("t_image5", trans.image5)
        cv.put("t_image6", trans.image6)
        cv.put("t_tglDibuat", trans.tglDibuat)
        cv.put("t_tglKirim", trans.tglSukses)
        cv.put("t_status", trans.statusKirim)
        return !(db?.insert("tTransDisplay", null, cv) == -1L)
    }


    /**
     * Sets t_status of one display record. The status text goes into an integer column, where
     * SQLite keeps numeric text as a number. Returns true only when exactly one row changed, and
     * false when no database is open.
     */
    fun updateStatusDisplay(id: String, status: String): Boolean {
        val cv = ContentValues()
        val whereargs = arrayOf(id)
        cv.put("t_status", status)
        val ret = db
        return ret != null && ret.update("tTransDisplay", cv, "t_displayId=?", whereargs) == 1
    }


    // Sell-out from incoming, returned and counted stock; uses the previous stock when there is one
    private fun hitungSellOut(brgmsk: Int, brgretur: Int, stock: Int, barangkemarin: Int): Int {
        // Example: previous 20, counted stock 15, incoming 5 and returned 1 give 20 - (15 - 5 + 1)
        // = 9. With no previous stock, incoming 10, returned 2 and counted 3 give 10 - 2 - 3 = 5.
        // A previous value of 0 or less selects the second branch.
        return if (barangkemarin > 0) {
            barangkemarin - (stock - brgmsk + brgretur)
        } else brgmsk - brgretur - stock
    }


    /**
     * Column names of tOutlet. The query methods spell the same names as literals, so renaming a
     * column means changing both. The status constant maps to the ostatus column.
     */
    interface iOutlet {
        companion object {
            const val id = "idOutlet"
            const val outletCode = "outletCode"
            const val outletName = "outletName"
            const val channel = "channel"
            const val address = "address"
            const val cityId = "cityId"
            const val cityName = "cityName"
            const val alias = "alias"
            const val status = "ostatus"
            const val areaId = "areaId"
            const val statusId = "statusId"
            const val channelId = "channelId"
            const val area = "area"
            const val idGroup = "idGroup"
        }
    }

    /**
     * Column names of tProduct. statusId maps to pstatusId, the column that the active-product
     * filters test.
     */
    interface iProduct {
        companion object {
            const val id = "idProduct"
            const val ProductCode = "ProductCode"
            const val ProductName = "ProductName"
            const val ProductDescription = "ProductDescription"
            const val CategoryName = "CategoryName"
            const val Pict = "Pict"
            const val statusId = "pstatusId"
        }
    }

    /**
     * Column names of tStock as used by the stock queries; idStock is the text primary key.
     */
    interface iStock {
        companion object {
            const val id = "idStock"
            const val outletId = "outletId"
            const val productId = "productId"
            const val lastInput = "lastInput"
            const val tglTransaksi = "tglTransaksi"
            const val spgId = "spgId"
            const val spgName = "spgname"
            const val serverCode = "serverCode"
            const val catatan = "catatan"
            const val areaId = "areaId"
            const val terkirim = "terkirim"
            const val itemOos = "itemOos"
            const val sellOut = "sellOut"
            const val sellOutKemaren = "sellOutKemaren"
            const val stockFisik = "stockFisik"
            const val stockFisikKemarin = "stockFisikKemarin"
            const val stockAkhir = "stockAkhir"
            const val stockAkhirKemarin = "stockAkhirKemarin"
            const val barangDatang = "barangDatang"
            const val barangDatangKemarin = "barangDatangKemarin"

            const val barangCancelKemaren = "barangCancelKemaren"
            const val barangRetur = "barangRetur"
            const val barangReturKemarin = "barangReturKemarin"
            const val salesStatus = "salesStatus"
            const val itemBundling = "itemBundling"
            const val productListing = "productListing"
            const val productStoreActive = "productStoreActive"
            const val barangCancel = "barangCancel"
            const val tanggalCreate = "tanggalCreate"
        }
    }

    /**
     * Column names of tArea; StatusId maps to aStatusId.
     */
    interface iArea {
        companion object {
            const val id = "_id"
            const val AreaId = "AreaId"
            const val AreaCode = "AreaCode"
            const val AreaName = "AreaName"
            const val StatusId = "aStatusId"
        }
    }

    /**
     * Column names of tProductFocus, whose id is the composite text key built by addProductFocus.
     */
    interface iProductFocus {
        companion object {
            const val id = "id"
            const val ProductId = "productId"
            const val PfName = "pfName"
            const val AreaId = "areaId"
            const val UserId = "userId"
            const val statusId = "statusId"
        }
    }

    /**
     * Column names of tToken; Status names the column that getToken requires to be 1.
     */
    interface iToken {
        companion object {
            const val id = "_id"
            const val userArea = "userArea"
            const val userId = "userId"
            const val userLogin = "userLogin"
            const val accessToken = "accessToken"
            const val expiresIn = "expiresIn"
            const val expiredDate = "expiredDate"
            const val refreshToken = "refreshToken"
            const val tokenType = "tokenType"
            const val Status = "status"
            const val DateCreated = "dateCreated"
        }
    }

    /**
     * Column names of tSession: a name, a status and fifteen text value slots.
     */
    interface iSession {
        companion object {
            const val id = "_id"
            const val nama = "nama"
            const val nilai1 = "nilai1"
            const val nilai2 = "nilai2"
            const val nilai3 = "nilai3"
            const val nilai4 = "nilai4"
            const val nilai5 = "nilai5"
            const val nilai6 = "nilai6"
            const val nilai7 = "nilai7"
            const val nilai8 = "nilai8"
            const val nilai9 = "nilai9"
            const val nilai10 = "nilai10"
            const val nilai11 = "nilai11"
            const val nilai12 = "nilai12"
            const val nilai13 = "nilai13"
            const val nilai14 = "nilai14"
            const val nilai15 = "nilai15"
            const val status = "status"
        }
    }

    /**
     * Column names of tOutletFocus; month, year and approved map to bulan, tahun and
     * statusApproved.
     */
    interface iOutletFocus {
        companion object {
            const val id = "idOutletFocus"
            const val requestCode = "requestCode"
            const val spgId = "spgId"
            const val outletId = "outletId"
            const val month = "bulan"
            const val year = "tahun"
            const val dateFrom = "dateFrom"
            const val dateTo = "dateTo"
            const val planName = "planName"
            const val approved = "statusApproved"
            const val target = "target"
            const val statusTerkirim = "statusTerkirim"
        }
    }

    /**
     * Column names of tProductHet. The competitor product id constant keeps the schema's own
     * spelling, het_competiror_product_id, which every query must use.
     */
    interface iProductHET {
        companion object {
            const val id = "idProductHet"
            const val productId = "het_product_id"
            const val competitorProductId = "het_competiror_product_id"
            const val areaId = "het_area_id"
            const val competitorName = "het_competitor_name"
            const val productName = "het_product_name"
            const val status = "het_status"
            const val mappingCode = "het_mapping_code"
            const val idMaping = "het_id_maping"
        }
    }

    /**
     * Column names of tHetTrans; tglTrans maps to thet_tglInput. The companion's HETTRANS_KEY
     * values name the same columns.
     */
    interface iHetTrans {
        companion object {
            const val idTrans = "thet_idTrans"
            const val idServer = "thet_idServer"
            const val tglTrans = "thet_tglInput"
            const val tahun = "thet_tahun"
            const val bulan = "thet_bulan"
            const val idHetMapping = "thet_idHetMapping"
            const val idProduct = "thet_idProduct"
            const val idArea = "thet_idArea"
            const val idOutlet = "thet_idOutlet"
            const val totalCompetitor = "thet_total_competitor"
            const val idPeriode = "thet_idPeriode"
            const val terkirim = "thet_terkirim"
            const val periodeName = "thet_periodeName"
        }
    }

    /**
     * Column names of tHetTransItem, matching the companion's HETTRANS_ITEM_KEY values.
     */
    interface iHetTransItem {
        companion object {
            const val hetId = "theti_hetId"
            const val productId = "theti_productId"
            const val productCompetitorId = "theti_productCompetitorId"
            const val hetItemId = "theti_hetItemId"
            const val notAvailable = "theti_not_available"
            const val hargaNormal = "theti_hargaNormal"
            const val hargaPromo1 = "theti_hargaPromo1"
            const val startPromo1 = "theti_startPromo1"
            const val endPromo1 = "theti_endPromo1"
            const val keteranganPromo1 = "theti_keteranganPromo1"
            const val kodeKeteranganPromo1 = "theti_kodeKetPromo1"
            const val hargaPromo2 = "theti_hargaPromo2"
            const val startPromo2 = "theti_startPromo2"
            const val endPromo2 = "theti_endPromo2"
            const val keteranganPromo2 = "theti_keteranganPromo2"
            const val kodeKeteranganPromo2 = "theti_kodeKetPromo2"
            const val urutanProduct = "theti_urutanProduct"
        }
    }

    // tabel display
    interface iTransDisplay {
        /**
         * Column names of tTransDisplay; tglSukses maps to t_tglKirim and statusKirim to t_status.
         */
        companion object {
            const val displayId = "t_displayId"
            const val displayServerId = "t_displayServerId"
            const val spgId = "spgId"
            const val image1 = "t_image1"
            const val image2 = "t_image2"
            const val image3 = "t_image3"
            const val image4 = "t_image4"
            const val image5 = "t_image5"
            const val image6 = "t_image6"
            const val tglDibuat = "t_tglDibuat"
            const val tglSukses = "t_tglKirim"
            const val statusKirim = "t_status"
        }
    }

    /**
     * Column names of tCustCoverage, where CustId is the primary key and ProsesDate holds the
     * yyyy/MM/dd stamp.
     */
    interface iCustCoverage {
        companion object {
            const val CustId = "CustId"
            const val CustName = "CustName"
            const val AliasName = "AliasName"
            const val Address = "Address"
            const val TeritoryId = "TeritoryId"
            const val TeritoryName = "TeritoryName"
            const val AreaId = "AreaId"
            const val AreaName = "AreaName"
            const val BisnisUnit = "BisnisUnit"
            const val CustStatusId = "CustStatusId"
            const val ProsesDate = "ProsesDate"
        }
    }

    // tabel cost
    interface iCost {
        /**
         * Column names of tCost; a row is identified by CostId together with LevelId.
         */
        companion object {
            const val id = "_id"
            const val CostCode = "cCostCode"
            const val CostName = "cCostName"
            const val CostId = "cCostId"
            const val CostValue = "cCostValue"
            const val Unit = "cUnit"
            const val LevelId = "cLevelId"
            const val CostLevelId = "cCostLevelId"
            const val Status = "cStatus"
        }
    }

    // tabel History
    interface iHistory {
        /**
         * Column names of tHistory; CustId is the primary key, so there is one row per customer.
         */
        companion object {
            const val CustId = "hCustId"
            const val Bln1 = "hBln1"
            const val Bln2 = "hBln2"
            const val Bln3 = "hBln3"
            const val SalesAverage = "hSalesAverage"
            const val SalesBlnTotal = "hSalesBlnTotal"
            const val SalesBlnJalan = "hSalesBlnJalan"
            const val SalesBlnSatu = "hSalesBlnSatu"
            const val SalesBlnDua = "hSalesBlnDua"
            const val SalesBlnTiga = "hSalesBlnTiga"
            const val InputDate = "hInputDate"
        }
    }

    // tabel proposal header
    interface iProposal {
        /**
         * Column names of tProposal, whose pProposalId is declared unique and not null in the
         * schema.
         */
        companion object {
            const val id = "_pid"
            const val ProposalId = "pProposalId"
            const val ProposalForSalesId = "pProposalForSalesId"
            const val SalesId = "pSalesId"
            const val AreaId = "pAreaId"
            const val Tanggal = "pTanggal"
            const val PeriodeStart = "pPeriodeStart"
            const val Lama = "pLama"
            const val BisnisUnit = "pBisnisUnit"
            const val LatarBelakang = "pLatarBelakang"
            const val ActivitityTitle = "pActivitityTitle"
            const val PeriodeEnd = "pPeriodeEnd"
            const val Tujuan = "pTujuan"
            const val Status = "pStatus"
            const val isError = "pisError"
        }
    }

    // tabel proposal detail
    interface iProposalAktifitas {
        /**
         * Column names of tProposalAktivitas; IdProposal holds the proposal's id as text.
         */
        companion object {
            const val Id = "_padId"
            const val IdProposal = "padIdProposal"
            const val Day = "padDay"
            const val ExpenseActivityId = "paExpenseActivityId"
            const val ExpenseId = "paExpenseId"
            const val TanggalAktifitas = "paTanggalAktifitas"
            const val StatusAktifitas = "paStatusAktifitas"
            const val ActivityDate = "paActivityDate"
            const val ActivityDescription = "paActivityDescription"
            const val StatusApproval = "paStatusApproval"
            const val ApprovalDate = "paApprovalDate"
            const val ApprovalBy = "paApprovalBy"
            const val ApprovalNote = "paApprovalNote"
            const val Status = "padStatus"
        }
    }

    // tabel proposal coverage
    interface iProposalCoverage {
        /**
         * Column names of tProposalCoverage. SalesBlnSatu has no pc prefix, matching its column in
         * the schema.
         */
        companion object {
            const val Id = "_pcdId"
            const val IdProposal = "pcIdProposal"
            const val CustId = "pcCustId"
            const val CustName = "pcCustName"
            const val AliasName = "pcAliasName"
            const val InputDate = "pcInputDate"
            const val TeritoryId = "pcTeritoryId"
            const val TeritoryName = "pcTeritoryName"
            const val AreaId = "pcAreaId"
            const val AreaName = "pcAreaName"
            const val Address = "pcAddress"
            const val CustStatusId = "pcCustStatusId"
            const val BisnisUnit = "pcBisnisUnit"
            const val Draft = "pcDraft"
            const val Selected = "pcSelected"
            const val Aktivitas = "pcAktivitas"
            const val Bln1 = "pcBln1"
            const val Bln2 = "pcBln2"
            const val Bln3 = "pcBln3"
            const val SalesAverage = "pcSalesAverage"
            const val TargetSales = "pcTargetSales"
            const val SalesBlnTotal = "pcSalesBlnTotal"
            const val SalesBlnSatu = "SalesBlnSatu"
            const val SalesBlnDua = "pcSalesBlnDua"
            const val SalesBlnTiga = "pcSalesBlnTiga"
        }
    }

    /**
     * Column names of tProposalCost.
     */
    interface iProposalCost {
        companion object {
            const val Id = "_psdId"
            const val IdProposal = "psIdProposal"
            const val LevelId = "psLevelId"
            const val CostLevelId = "psCostLevelId"
            const val CostId = "psCostId"
            const val CostCode = "psCostCode"
            const val CostName = "psCostName"
            const val NilaiJumlah = "psNilaiJumlah"
            const val Unit = "psUnit"
            const val NilaiBiaya = "psNilaiBiaya"
            const val NilaiTotal = "psNilaiTotal"
            const val Selected = "psSelected"
            const val CostValue = "psCostValue"
            const val Status = "psStatus"
        }
    }

    /**
     * Holds the process-wide state for the helper together with the table names, CREATE statements
     * and column keys that the methods above use.
     */
    companion object {
        /**
         * db is null before getInstance and after close. Methods that use db?. then return empty
         * lists, null or false, while those that apply !! throw.
         */
        private var db: SQLiteDatabase? = null
        private var dbInstance: DB? = null
        private const val DB_NAME = "1fy0uc4ns3th1s.db"
        /**
         * Raising this number makes the next open call onUpgrade, which only creates tables that
         * do not exist yet.
         */
        private const val DB_VERSION = 33
        /**
         * The TB_ names repeat the table names that most methods spell out as literals.
         */
        private const val TB_Session = "tSession"
        private const val TB_Area = "tArea"
        private const val TB_CustCoverage = "tCustCoverage"
        private const val TB_Cost = "tCost"
        private const val TB_History = "tHistory"
        private const val TB_Proposal = "tProposal"
        private const val TB_Proposal_Aktivitas = "tProposalAktivitas"
        private const val TB_Proposal_Coverage = "tProposalCoverage"
        private const val TB_Proposal_Cost = "tProposalCost"
        private const val TB_Token = "tToken"
        private const val TB_Stock = "tStock"
        private const val TB_Product = "tProduct"
        private const val TB_ProductFocus = "tProductFocus"
        private const val TB_Outlet = "tOutlet"
        private const val TB_OutletFocus = "tOutletFocus"
        private const val TB_ProductHet = "tProductHet"
        private const val TB_HetTrans = "tHetTrans"
        private const val TB_HetTransItem = "tHetTransItem"
        private const val TB_TransDisplay = "tTransDisplay"
        private const val SQL_CREATE_SESSION =
            "CREATE TABLE IF NOT EXISTS  tSession( _id integer primary key autoincrement not null, nama text, status integer default '0', nilai1 text, nilai2 text, nilai3 text,nilai4 text,nilai5 text,nilai6 text,nilai7 text,nilai8 text,nilai9 text,nilai10 text,nilai11 text,nilai12 text,nilai13 text,nilai14 text,nilai15 text)"
        private const val SQL_CREATE_AREA =
            "CREATE TABLE IF NOT EXISTS  tArea( _id integer primary key autoincrement not null, AreaId text, AreaCode text, AreaName text, aStatusId integer default '0' )"
        /**
         * CustId is the primary key without autoincrement, so the customer id supplied by the
         * caller is the row key.
         */
        private const val SQL_CREATE_CUST_COVERAGE =
            "CREATE TABLE IF NOT EXISTS  tCustCoverage( CustId integer primary key not null, CustName text, AliasName text, Address text, BisnisUnit integer default '0',AreaId integer default '0',AreaName text, TeritoryId integer default '0', TeritoryName text, CustStatusId integer default '0', ProsesDate text )"
        private const val SQL_CREATE_COST =
            "CREATE TABLE IF NOT EXISTS  tCost( _id integer primary key autoincrement not null, cCostId integer, cCostCode text, cCostName text, cUnit text, cCostLevelId integer, cLevelId integer, cCostValue integer, cStatus integer default '0' )"
        /**
         * hCustId is the primary key: one history row per customer, overwritten on each save.
         */
        private const val SQL_CREATE_HISTORY =
            "CREATE TABLE IF NOT EXISTS  tHistory( hCustId integer primary key not null, hBln1 integer default '0', hBln2 integer default '0', hBln3 integer default '0', hSalesBlnSatu integer default '0', hSalesBlnDua integer default '0', hSalesBlnTiga integer default '0', hSalesBlnTotal integer default '0', hSalesBlnJalan integer default '0',hSalesAverage float,hInputDate text)"
        private const val SQL_CREATE_PROPOSAL =
            "CREATE TABLE IF NOT EXISTS  tProposal( _pid  integer primary key autoincrement not null, pProposalId text unique not null, pSalesId integer default '0', pProposalForSalesId int default '0', pTanggal text, pBisnisUnit text, pLatarBelakang text,pTujuan text,pAreaId integer,pPeriodeStart text,pPeriodeEnd text,pLama integer,pActivitityTitle text,pStatus integer ,pisError integer)"
        private const val SQL_CREATE_PROPOSAL_AKTIVITAS =
            "CREATE TABLE IF NOT EXISTS  tProposalAktivitas( _padId integer primary key autoincrement not null, padIdProposal text , padDay int default '0', paTanggalAktifitas text,padStatus integer, paExpenseActivityId integer, paExpenseId integer,paActivityDate text,paActivityDescription text,paApprovalNote text,paApprovalBy text,paApprovalDate text,paStatusApproval integer,paStatusAktifitas integer )"
        private const val SQL_CREATE_PROPOSAL_COVERAGE =
            "CREATE TABLE IF NOT EXISTS  tProposalCoverage( _pcdId integer primary key autoincrement not null, pcIdProposal integer, pcCustId integer default '0', pcCustName text, pcAliasName text, pcAddress text, pcBisnisUnit text,pcAreaId integer,pcAreaName text,pcCustStatusId integer,pcTeritoryId integer,pcTeritoryName text,pcSelected integer,pcDraft integer,pcSalesBlnTiga integer,pcSalesBlnDua integer, SalesBlnSatu integer,pcSalesBlnTotal integer,pcSalesAverage float,pcInputDate text,pcBln1 integer,pcBln2 integer,pcBln3 integer,pcTargetSales integer ,pcAktivitas text)"
        private const val SQL_CREATE_PROPOSAL_COST =
            "CREATE TABLE IF NOT EXISTS  tProposalCost( _psdId integer primary key autoincrement not null, psIdProposal integer, psCostId integer default '0', psCostCode text, psCostName text, psUnit text, psCostLevelId integer,psLevelId integer,psCostValue integer,psStatus integer,psNilaiBiaya integer,psNilaiJumlah integer,psNilaiTotal integer,psSelected integer )"
        /**
         * userId and userArea are text. status defaults to 0, so a token inserted without a status
         * is inactive.
         */
        private const val SQL_CREATE_TOKEN =
            "CREATE TABLE IF NOT EXISTS  tToken( _id integer primary key autoincrement not null, tokenType text, expiresIn integer, accessToken text, refreshToken text, userId text,userLogin text,userArea text,dateCreated text,expiredDate text,status integer default '0' )"
        private const val SQL_CREATE_OUTLET =
            "CREATE TABLE IF NOT EXISTS  tOutlet( idOutlet integer primary key not null, idGroup integer, outletCode text, outletName text, address text,alias text,area text, areaId integer default '0', channel text, channelId integer default '0', cityName text,cityId integer default '0', statusId integer default '0', ostatus text )"
        private const val SQL_CREATE_OUTLET_FOCUS =
            "CREATE TABLE IF NOT EXISTS  tOutletFocus( idOutletFocus text primary key not null, target integer, bulan integer, tahun integer, planName text,spgId integer default '0',outletId integer, dateFrom text, dateTo text, statusApproved integer, statusTerkirim integer, requestCode text )"
        private const val SQL_CREATE_PRODUCT =
            "CREATE TABLE IF NOT EXISTS  tProduct( idProduct integer primary key not null, ProductName text, ProductDescription text, ProductCode text, Pict text,CategoryName text, pstatusId integer default '0' )"
        /**
         * userId is integer, so text ids bound against it are compared as numbers through
         * affinity.
         */
        private const val SQL_CREATE_PRODUCT_FOCUS =
            "CREATE TABLE IF NOT EXISTS  tProductFocus( id text primary key not null, productId integer, pfName text, areaId integer, userId integer, statusId integer default '0' )"
        /**
         * stockAkhir and stockAkhirKemarin are declared text while the other counts are integer;
         * integers put into them are stored as text, and getInt converts them back. lastInput
         * defaults to 1, so a new row counts as the latest input unless a value is supplied.
         */
        private const val SQL_CREATE_STOCK =
            "CREATE TABLE IF NOT EXISTS  tStock( idStock text primary key not null, productId integer,outletId integer,spgId integer,areaId integer,tglTransaksi text, stockAkhir text, stockAkhirKemarin text, barangDatang integer default '0',barangDatangKemarin integer default '0',sellOutKemaren integer default '0', barangCancelKemaren integer default '0', sellOut integer default '0', barangCancel integer default '0', itemBundling text, productStoreActive integer default '0', itemOos integer default '0', productListing text, catatan text, terkirim integer default '0', barangRetur integer default '0', barangReturKemarin integer default '0', stockFisik integer default '0', stockFisikKemarin integer default '0', serverCode text, lastInput integer default '1', salesStatus text, tanggalCreate text, spgname text )"
        /**
         * idProductHet is the composite text key built in addProductHET.
         */
        private const val SQL_CREATE_PRODUCT_HET =
            "CREATE TABLE IF NOT EXISTS  tProductHet( idProductHet text primary key not null, het_id_maping integer, het_mapping_code text, het_product_id integer, het_product_name text, het_competitor_name text,het_competiror_product_id integer default '0',het_area_id integer, het_status integer )"
        /**
         * thet_terkirim holds the 1 or 0 written from isTerkirim.
         */
        private const val SQL_CREATE_HET_TRANS =
            "CREATE TABLE IF NOT EXISTS  tHetTrans( thet_idTrans text primary key not null, thet_idServer integer, thet_idOutlet integer, thet_idArea integer, thet_idProduct integer, thet_idHetMapping integer, thet_idPeriode integer,thet_periodeName text,thet_terkirim integer, thet_tglInput text, thet_bulan integer, thet_tahun integer, thet_total_competitor integer )"
        private const val SQL_CREATE_HET_TRANS_ITEM =
            "CREATE TABLE IF NOT EXISTS  tHetTransItem( theti_hetItemId text primary key not null, theti_hetId text, theti_productId integer, theti_productCompetitorId integer, theti_hargaNormal integer, theti_hargaPromo1 integer, theti_keteranganPromo1 text,theti_startPromo1 text,theti_endPromo1 text, theti_hargaPromo2 integer, theti_keteranganPromo2 text,theti_startPromo2 text, theti_endPromo2 text, theti_urutanProduct integer, theti_kodeKetPromo1 integer, theti_kodeKetPromo2 integer, theti_not_available integer )"
        /**
         * t_status is an integer column, while updateStatusDisplay binds its value as text.
         */
        private const val SQL_CREATE_TRANS_DISPLAY =
            "CREATE TABLE IF NOT EXISTS  tTransDisplay( t_displayId text primary key not null, t_displayServerId text, spgId integer, t_image1 text, t_image2 text, t_image3 text, t_image4 text,t_image5 text,t_image6 text, t_tglDibuat text, t_tglKirim text,t_status integer )"

        /**
         * The KEY_ constants serve the session, area, token and coverage methods; _id is shared by
         * tSession, tArea and tToken.
         */
        private const val KEY_ID = "_id"
        private const val KEY_NAME = "nama"

        private const val KEY_STATUS_ID = "status"
        private const val KEY_VALUE1 = "nilai1"
        private const val KEY_VALUE2 = "nilai2"
        private const val KEY_VALUE3 = "nilai3"
        private const val KEY_VALUE4 = "nilai4"
        private const val KEY_VALUE5 = "nilai5"
        private const val KEY_VALUE6 = "nilai6"
        private const val KEY_VALUE7 = "nilai7"
        private const val KEY_VALUE8 = "nilai8"
        private const val KEY_VALUE9 = "nilai9"
        private const val KEY_VALUE10 = "nilai10"
        private const val KEY_VALUE11 = "nilai11"
        private const val KEY_VALUE12 = "nilai12"
        private const val KEY_VALUE13 = "nilai13"
        private const val KEY_VALUE14 = "nilai14"
        private const val KEY_VALUE15 = "nilai15"
        private const val TBL_SESSION = "tSession"

        private const val TBL_AREA = "tArea"
        private const val KEY_AREAID = "AreaId"
        private const val KEY_AREACODE = "AreaCode"
        private const val KEY_AREANAME = "AreaName"
        private const val KEY_ASTATUSID = "aStatusId"

        private const val TBL_TOKEN = "tToken"
        private const val KEY_EXPIRES_IN = "expiresIn"
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_USER_LOGIN = "userLogin"
        private const val KEY_EXPIRED_DATE = "expiredDate"
        private const val KEY_ACCESS_TOKEN = "accessToken"
        private const val KEY_TOKEN_TYPE = "tokenType"
        private const val KEY_USER_ID = "userId"
        private const val KEY_DATE_CREATED = "dateCreated"
        private const val KEY_USER_AREA = "userArea"

        private const val TBL_CUST_COVERAGE = "tCustCoverage"
        private const val KEY_CUSTID = "CustId"
        private const val KEY_CUSTNAME = "CustName"
        private const val KEY_ALIASNAME = "AliasName"
        private const val KEY_ADDRESS = "Address"
        private const val KEY_BISNISUNIT = "BisnisUnit"
        private const val KEY_TERITORYID = "TeritoryId"
        private const val KEY_TERITORYNAME = "TeritoryName"
        private const val KEY_CUSTSTATUSID = "CustStatusId"
        private const val KEY_PROSESDATE = "ProsesDate"

        /**
         * Public and not const, so other code can reach the HET transaction column names through
         * DB.
         */
        val HETTRANS_TABLE_NAME = "tHetTrans"
        val HETTRANS_KEY_ID = "thet_idTrans"
        val HETTRANS_KEY_SERVER= "thet_idServer"
        val HETTRANS_KEY_AREA_ID = "thet_idArea"
        val HETTRANS_KEY_OUTLET_ID = "thet_idOutlet"
        val HETTRANS_KEY_PERIODE_ID = "thet_idPeriode"
        val HETTRANS_KEY_PERIODE_NAME = "thet_periodeName"
        val HETTRANS_KEY_PRODUCT_ID = "thet_idProduct"
        val HETTRANS_KEY_HET_MAPPING_ID = "thet_idHetMapping"
        val HETTRANS_KEY_IS_TERKIRIM = "thet_terkirim"
        val HETTRANS_KEY_TGL_INPUT = "thet_tglInput"
        val HETTRANS_KEY_TAHUN = "thet_tahun"
        val HETTRANS_KEY_BULAN = "thet_bulan"
        val HETTRANS_KEY_TOTAL_COMPETITOR = "thet_total_competitor"

        /**
         * Public names of the tHetTransItem columns, used by the item writers above.
         */
        val HETTRANS_ITEM_TABLE_NAME = "tHetTransItem"
        val HETTRANS_ITEM_KEY_ID = "theti_hetItemId"
        val HETTRANS_ITEM_KEY_HET_ID = "theti_hetId"
        val HETTRANS_ITEM_KEY_PRODUCT_ID = "theti_productId"
        val HETTRANS_ITEM_KEY_COMPETITOR_ID = "theti_productCompetitorId"
        val HETTRANS_ITEM_KEY_HARGA_NORMAL = "theti_hargaNormal"
        val HETTRANS_ITEM_KEY_HARGA_PROMO1 = "theti_hargaPromo1"
        val HETTRANS_ITEM_KEY_KETERANGAN_PROMO1 = "theti_keteranganPromo1"
        val HETTRANS_ITEM_KEY_START_PROMO1 = "theti_startPromo1"
        val HETTRANS_ITEM_KEY_END_PROMO1 = "theti_endPromo1"
        val HETTRANS_ITEM_KEY_HARGA_PROMO2 = "theti_hargaPromo2"
        val HETTRANS_ITEM_KEY_KETERANGAN_PROMO2 = "theti_keteranganPromo2"
        val HETTRANS_ITEM_KEY_START_PROMO2 = "theti_startPromo2"
        val HETTRANS_ITEM_KEY_END_PROMO2 = "theti_endPromo2"
        val HETTRANS_ITEM_KEY_URUTAN_PROD = "theti_urutanProduct"
        val HETTRANS_ITEM_KEY_KODE_KET_PROMO1 = "theti_kodeKetPromo1"
        val HETTRANS_ITEM_KEY_KODE_KET_PROMO2 = "theti_kodeKetPromo2"
        val HETTRANS_ITEM_KEY_NOT_AVAILABLE = "theti_not_available"

        /**
         * Creates the helper on first use and opens the writable database, which runs onCreate or
         * onUpgrade when needed. Later calls return the same instance and ignore the context
         * passed in. After close, the next call builds a new helper.
         */
        @JvmStatic
        fun getInstance(context: Context): DB? {
            if (dbInstance == null) {
                dbInstance = DB(context)
                // The handle is stored in the companion, so every DB method uses this one
                // connection until close clears it.
                db = dbInstance?.writableDatabase
            }
            return dbInstance
        }
    }
}
