/*
 * Describes one outlet as read from JSON with Gson: ids and codes, a name and alias, and an
 * address. Area, channel and city appear both as flat ids and names and as nested Area, Channel
 * and City objects, and a nested group Outlet is kept as well. The getters for area, channel and
 * city name read the nested object when it is present and fall back to the flat string otherwise,
 * so either JSON shape yields a name. Fields such as periode, Selected, Draft, message, error and
 * tglTransaksi carry no JSON key annotation and hold extra per-outlet state.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Outlet implements Serializable {
    private int periode;
    private String statusName, message, periodeName;
    private boolean error, Selected, Draft;

    @SerializedName("id")
    private int id;

    /**
     * customer_code_id is read into idGroup, so the JSON key and the Java name differ.
     */
    @SerializedName("customer_code_id")
    private int idGroup;

    @SerializedName("customer_outlet_code")
    private String outletCode;

    @SerializedName("name")
    private String outletName;

    @SerializedName("alias")
    private String alias;

    @SerializedName("address")
    private String address;

    @SerializedName("area_code_id")
    private int areaId;

    @SerializedName("area_name")
    private String area;

    @SerializedName("channel_code_id")
    private int channelId;

    @SerializedName("channel_name")
    private String channel;

    @SerializedName("city_id")
    private int cityId;

    @SerializedName("city_name")
    private String cityName;

    /**
     * status arrives as an int in statusId, while statusName has no annotation and is filled by
     * the constructor or by setStatusName.
     */
    @SerializedName("status")
    private int statusId;

    /**
     * This field has the same type as the enclosing class, so a group outlet may itself hold a
     * further groupOutlet.
     */
    @SerializedName("group_outlet")
    private Outlet groupOutlet;

    @SerializedName("channel_code")
    private Channel channelDetail;

    @SerializedName("city")
    private City city;

    @SerializedName("area_code")
    private Area areaDetail;

    private OutletFocus outletFocus;

    private Date tglTransaksi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdGroup() {
        return idGroup;
    }

    public void setIdGroup(int idGroup) {
        this.idGroup = idGroup;
    }

    public String getOutletCode() {
        return outletCode;
    }

    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * Prefers areaDetail: with an Area named North and area set to South, this returns North, and
     * setArea has no visible effect until areaDetail is null.
     */
    public String getArea() {
        if (areaDetail != null) {
            return areaDetail.getAreaName();
        } else {
            return area;
        }
    }

    /**
     * Stores the flat name only, and getArea ignores it while areaDetail is set.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Same precedence as getArea: the name from channelDetail wins over the channel string.
     */
    public String getChannel() {
        if (channelDetail != null) {
            return channelDetail.getChannelName();
        } else {
            return channel;
        }
    }

    /**
     * getChannel ignores this value while channelDetail is set.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Same precedence as getArea: the name from city wins over cityName whenever city is not null.
     */
    public String getCityName() {
        if(city != null) {
            return city.getCityName();
        }else{
            return cityName;
        }
    }

    /**
     * getCityName ignores this value while city is set.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Leaves every reference null, so the name getters return null until a field is set.
     */
    public Outlet() {
    }

    /**
     * Fills only the flat fields. areaDetail, channelDetail and city stay null, so getArea,
     * getChannel and getCityName return the area, channel and cityName passed here.
     */
    public Outlet(int id, int idGroup, String outletCode, String outletName, String alias, String address, int areaId, String area, int channelId, String channel, int cityId, String cityName, int statusId, String statusName) {
        this.id = id;
        this.idGroup = idGroup;
        this.outletCode = outletCode;
        this.outletName = outletName;
        this.alias = alias;
        this.address = address;
        this.areaId = areaId;
        this.area = area;
        this.channelId = channelId;
        this.channel = channel;
        this.cityId = cityId;
        this.cityName = cityName;
        this.statusId = statusId;
        this.statusName = statusName;
    }

    public Outlet getGroupOutlet() {
        return groupOutlet;
    }

    public void setGroupOutlet(Outlet groupOutlet) {
        this.groupOutlet = groupOutlet;
    }

    public Channel getChannelDetail() {
        return channelDetail;
    }

    public void setChannelDetail(Channel channelDetail) {
        this.channelDetail = channelDetail;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Area getAreaDetail() {
        return areaDetail;
    }

    /**
     * A non-null Area makes getArea return its name instead of the area string.
     */
    public void setAreaDetail(Area areaDetail) {
        this.areaDetail = areaDetail;
    }

    public OutletFocus getOutletFocus() {
        return outletFocus;
    }

    public void setOutletFocus(OutletFocus outletFocus) {
        this.outletFocus = outletFocus;
    }

    public Date getTglTransaksi() {
        return tglTransaksi;
    }

    public void setTglTransaksi(Date tglTransaksi) {
        this.tglTransaksi = tglTransaksi;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public boolean isDraft() {
        return Draft;
    }

    public void setDraft(boolean draft) {
        Draft = draft;
    }

    public int getPeriode() {
        return periode;
    }

    public void setPeriode(int periode) {
        this.periode = periode;
    }

    public String getPeriodeName() {
        return periodeName;
    }

    public void setPeriodeName(String periodeName) {
        this.periodeName = periodeName;
    }
}
