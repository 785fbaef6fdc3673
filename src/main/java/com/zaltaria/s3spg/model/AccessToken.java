/*
 * Holds a login token response and the user fields that come with it, read from JSON by Gson
 * through the key names on each field. Expiry can be stored directly, parsed from a string, or set
 * a number of hours after now. When expiry was never stored, it is worked out on each read from
 * the current time and expiresIn. cekTokenActive reads that expiry and compares it with the
 * current time, showing a toast when the token has lapsed.
 */
package com.zaltaria.s3spg.model;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;
import com.zaltaria.s3spg.helper.Konversi;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class AccessToken implements Serializable {

    @SerializedName("user")
    private String UserLogin;

    @SerializedName("uid")
    private String UserId;

    @SerializedName("ar")
    private String userArea;

    @SerializedName("expiredDate")
    private Date expiredDate;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("expires_in")
    int expiresIn;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    @Json(name="refresh_token")
    private String refreshToken;

    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorDesc;

    /**
     * id and Status declare no Gson name, so Gson maps them by their field names as written,
     * including the capital S.
     */
    private int id;

    private int Status;

    public AccessToken(){

    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public Date getExpiredDate()
    {
        // A stored date wins; otherwise the expiry is recomputed from the current moment on every
        // call, so two calls a few seconds apart can return different dates.
        if(expiredDate != null)
            return this.expiredDate;

        return Konversi.addSeconds(Calendar.getInstance().getTime(), this.expiresIn);
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    /**
     * Parses the text with Konversi.StringToDateTime and stores whatever that returns, null
     * included, in which case getExpiredDate falls back to expiresIn.
     */
    public void setExpiredDate(String expiredDate) {

        Date dt = Konversi.StringToDateTime(expiredDate);
        this.expiredDate = dt;
    }

    /**
     * Sets expiry iHour hours after the moment of the call via Konversi.addHours; for example, 8
     * means eight hours from now.
     */
    public void setExpiredDate(int iHour)
    {
        Date date = Calendar.getInstance().getTime();
        Date newDate = Konversi.addHours(date, iHour);
        this.expiredDate = newDate;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getUserLogin() {
        return UserLogin;
    }

    public void setUserLogin(String userLogin) {
        UserLogin = userLogin;
    }

    public String getUserArea() {
        return userArea;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public Boolean cekTokenActive(Context context)
    {
        // Starts true, so a token counts as active both when the expiry is null and when an
        // exception is caught below.
        Boolean iReturn = true;

        try {
            Date expiredAT = getExpiredDate();

            if (expiredAT != null) {
                Date TodayDate = Calendar.getInstance().getTime();

                // Only a date strictly later than now passes; an expiry equal to the current
                // instant is treated as expired.
                if(expiredAT.after(TodayDate)) {
                    iReturn = true;
                }
                else
                {
                    // Toast needs a thread with a Looper, so call this method from such a thread,
                    // like the main thread; the message shows both dates through Date.toString.
                    Toast.makeText(context, "Tanggal Expired "+expiredAT+", TGL SKRG "+TodayDate, Toast.LENGTH_SHORT).show();
                    iReturn = false;
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and shown, but the method still returns true because iReturn is
            // never cleared on this path.
            Log.e("err", "error token"+e.getMessage());
            Toast.makeText(context, "Tanggal Expired "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return iReturn;
    }
}
