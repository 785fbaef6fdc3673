package com.zaltaria.s3spg.databases

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.zaltaria.s3spg.helper.Konversi
import com.zaltaria.s3spg.model.AccessToken
import com.zaltaria.s3spg.model.Area
import com.zaltaria.s3spg.model.AreaCoverage
import com.zaltaria.s3spg.model.Session
import com.zaltaria.s3spg.model.Teritory

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Helper over the tSession, tArea, tToken and tCustCoverage tables. Every call goes through the
 * shared handle with a safe call, so a null handle yields null, an empty list or false instead of
 * touching the database.
 */
class DB : SQLiteOpenHelper {

    companion object {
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
         * Shared by all instances because it lives in the companion object.
         */
        private var db: SQLiteDatabase? = null
    }

    /**
     * When several rows match, the loop overwrites the result, so the row returned is the last one
     * the cursor visits. It returns null when nothing matches.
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
     * Same as the overload above but ignores status, so a row with any status can be returned.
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
     * Returns true only when exactly one row changed. If several rows share the name, all of them
     * are updated but the result is false.
     */
    fun updateSessionStatus(nama: String, status: Int): Boolean {
        val values = ContentValues()
        values.put(KEY_STATUS_ID, status)
        return db?.update(TBL_SESSION, values, "$KEY_NAME = ? ", arrayOf(nama)) == 1
    }

    /**
     * Matches on name and also writes _id, so the stored id is replaced by the one in the session.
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
     * Upsert keyed on name. The row count alone decides between update and insert.
     */
    fun insertUpdateSession(session: Session): Boolean {
        val c= db?.query(TBL_SESSION, arrayOf(KEY_ID),"$KEY_NAME= ? ", arrayOf(session.nama), null, null, null)
        val count = c?.count
        c?.close()
        // count is null when the query could not run, and the !! then throws instead of choosing a
        // branch.
        return if (count!! > 0) {
            updateSession(session)
        } else {
            addSession(session)
        }
    }

    /**
     * Returns areas whose status equals nilai, ordered by area name. _id is selected but not read.
     * The list is empty when nothing matches.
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

    fun addArea(area: Area): Boolean {
        val values = ContentValues()
        values.put(KEY_AREAID, area.areaId)
        values.put(KEY_AREACODE, area.areaCode)
        values.put(KEY_AREANAME, area.areaName)
        values.put(KEY_ASTATUSID, area.statusId)
        return !(db?.insert(TBL_AREA, null, values) == -1L)
    }

    fun updateArea(area: Area): Boolean {
        val values = ContentValues()
        values.put(KEY_AREAID, area.areaId)
        values.put(KEY_AREACODE, area.areaCode)
        values.put(KEY_AREANAME, area.areaName)
        values.put(KEY_ASTATUSID, area.statusId)
        return db?.update(TBL_AREA, values, "$KEY_AREAID = ? ", arrayOf(area.areaId.toString()))?:0== 1
    }

    /**
     * Upsert keyed on AreaId. The update path also matches on AreaId.
     */
    fun insertUpdateArea(area: Area): Boolean {
        val c = db?.query(TBL_AREA, arrayOf(KEY_ID), "$KEY_AREAID = ? ", arrayOf(area.areaId.toString()), null, null, null)
        val exist = c?.count ?: 0 > 0
        c?.close()
        return if (exist) {
            updateArea(area)
        } else {
            addArea(area)
        }
    }

    /**
     * The boundary is inclusive, so a token is still active at the exact expiry instant. With no
     * active token the result is false.
     */
    fun cekTokenActive(): Boolean {
        var valid = false
        val curDate = Calendar.getInstance().time
        val token = getToken()

        token?.let { t-> if (curDate <= t.expiredDate) valid = true }
        return valid
    }

    /**
     * Only rows with status 1 are read. If several are active, the last row in token-type order
     * wins.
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
                        val creadDate = Konversi.StringToDateTime(cur.getString(cur.getColumnIndexOrThrow(KEY_DATE_CREATED)))

                        setExpiredDate(Konversi.addSeconds(creadDate, expiresIn))
                        status = cur.getInt(cur.getColumnIndexOrThrow(KEY_STATUS_ID))
                        // the stored expiry date replaces the one computed from the creation date
                        setExpiredDate(cur.getString(cur.getColumnIndexOrThrow(KEY_EXPIRED_DATE)) )
                    }
                } while (cur.moveToNext())
                cur.close()
            }
        }

        return token
    }

    /**
     * Dates use "yyyy-MM-dd HH:mm:ss" with Locale.US, so the stored text does not depend on the
     * device locale. dateCreated records the moment of insertion, not the token's issue time.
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
     * Keyed on user id. Returns true only when exactly one row for that user changed.
     */
    fun updateTokenArea(userId: String, area: String?): Boolean {
        val values = ContentValues()
        values.put(KEY_USER_AREA, area)
        return db?.update(TBL_TOKEN, values, "$KEY_USER_ID = ? ", arrayOf(userId))== 1
    }

    /**
     * dateCreated is not written, so it keeps its value from insertion. The row is matched on
     * userId, not on _id.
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
     * Clears the status of every token row. The result is true only when the table held exactly
     * one row, so with several rows it is false even though all were updated.
     */
    fun deactiveToken(): Boolean {
        val values = ContentValues()
        values.put(KEY_STATUS_ID, "0")
        return db?.update(TBL_TOKEN, values, null, null) == 1
    }

    /**
     * Order matters. Deactivating first means that afterwards only the saved token can have status
     * 1, and getToken only reads status 1. The saved token is active only if its own status is 1.
     */
    fun insertUpdateToken(token: AccessToken): Boolean {
        // every stored token is deactivated before the given one is saved
        deactiveToken()

        // Upsert keyed on userId rather than _id.
        val c= db?.query(TBL_TOKEN, arrayOf(KEY_ID),"$KEY_USER_ID= ? ", arrayOf(token.userId.toString()), null, null, null)
        val exist = c?.count?: 0 > 0
        return if (exist) {
            c?.let { cs ->
                if (cs.moveToFirst()) {
                    do {
                         // Copies the stored _id into the token so that updateToken writes the
                         // same id back. If several rows share the user id, the last one's id is
                         // kept.
                         token.id = cs.getInt(cs.getColumnIndexOrThrow(KEY_ID))
                    } while (cs.moveToNext())
                    cs.close()
                }
            }
            // The return value of deactiveToken above is ignored, and the result depends only on
            // this update or insert.
            updateToken(token)
        } else {
            c?.close()
            addToken(token)
        }
    }

    /**
     * Only rows stamped with today's date and CustStatusId 1 are returned, so coverage saved on an
     * earlier day is excluded until it is saved again.
     */
    fun getCustCoverageByAreaBuToday(areaid: Int, bu: Int): ArrayList<AreaCoverage> {
        val areaLst = ArrayList<AreaCoverage>()
        val cal = Calendar.getInstance()
        // This pattern must match the one used when saving coverage, because ProsesDate is
        // compared as exact text. It also uses the default locale, unlike the token dates.
        val sdf = SimpleDateFormat("yyyy/MM/dd")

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
     * Grouping on area id, area name, territory id and territory name gives one row per distinct
     * area and territory pair among today's active coverage.
     */
    fun getCustCoverageTeritoryByAreaBuToday(areaid: Int, bu: Int): ArrayList<Teritory> {
        val areaLst = ArrayList<Teritory>()
        val cal = Calendar.getInstance()
        // Same date text as the coverage writers, so both sides must keep "yyyy/MM/dd".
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
     * ProsesDate is stamped with today's date at insert, which makes the row visible to the
     * "today" queries for that day only.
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
     * Keyed on CustId. Each update restamps ProsesDate with today's date, so re-saving a customer
     * moves it into today's results.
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
        // true only when exactly one row had this CustId. Zero matches, or a null handle, give
        // false.
        return  res == 1
    }

}
