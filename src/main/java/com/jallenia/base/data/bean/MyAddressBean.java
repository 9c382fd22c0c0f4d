/*
 * Holds the saved-city list and two address shapes. ItemAddressBean carries the same six request
 * fields as RequestAddressBean plus display data (skycon, temperatures, parent name) and the
 * location and selection flags. The two classes share no base type, so moving data between them
 * means copying each shared field.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The saved cities of the user (server getMyAddressList), and the two shapes an address takes: ItemAddressBean on the
 * screens and in the local store, RequestAddressBean in addAddressData. Java beans: callers use both the property and
 * the getter forms (areaId and getAreaId(), select and isSelect).
 */
public class MyAddressBean implements Serializable {
    /**
     * Starts empty rather than null; getList returns this same list, so changes made through it
     * change the bean.
     */
    public ArrayList<ItemAddressBean> list = new ArrayList<>();

    public ArrayList<ItemAddressBean> getList() {
        return list;
    }

    public static class ItemAddressBean implements Serializable {
        /**
         * Zero until set; weather caches are keyed by this id, per HomeWeatherTotalData.
         */
        private int areaId;
        /**
         * Text fields default to empty strings, so readers need no null check unless a setter or
         * deserializer stores null.
         */
        private String areaName = "";
        private int areaLevel;
        /**
         * Coordinates are kept as text, not numbers.
         */
        private String lat = "";
        private String lon = "";
        private int defaultPush;
        private String skycon = "";
        /**
         * Temperatures default to 0, so an unset value cannot be told from a real 0.
         */
        private int minTemp;
        private int maxTemp;
        private String parentName = "";
        private boolean isLocation;
        /** Selected (the city shown); written as select, read as isSelect. */
        public boolean select;

        public int getAreaId() { return areaId; }
        public void setAreaId(int areaId) { this.areaId = areaId; }
        public String getAreaName() { return areaName; }
        public void setAreaName(String areaName) { this.areaName = areaName; }
        public int getAreaLevel() { return areaLevel; }
        public void setAreaLevel(int areaLevel) { this.areaLevel = areaLevel; }
        public String getLat() { return lat; }
        public void setLat(String lat) { this.lat = lat; }
        public String getLon() { return lon; }
        public void setLon(String lon) { this.lon = lon; }
        public int getDefaultPush() { return defaultPush; }
        public void setDefaultPush(int defaultPush) { this.defaultPush = defaultPush; }
        public String getSkycon() { return skycon; }
        public void setSkycon(String skycon) { this.skycon = skycon; }
        public int getMinTemp() { return minTemp; }
        public void setMinTemp(int minTemp) { this.minTemp = minTemp; }
        public int getMaxTemp() { return maxTemp; }
        public void setMaxTemp(int maxTemp) { this.maxTemp = maxTemp; }
        public String getParentName() { return parentName; }
        public void setParentName(String parentName) { this.parentName = parentName; }
        /**
         * The is-prefixed boolean field is exposed as isLocation() and setLocation(), which Kotlin
         * reads as the property isLocation.
         */
        public boolean isLocation() { return isLocation; }
        public void setLocation(boolean location) { isLocation = location; }
        /**
         * Reads the public field, so writes through the field or setSelect are seen by both.
         */
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }

    /**
     * A subset of ItemAddressBean's fields, with the same defaults, and no display or selection
     * state.
     */
    public static class RequestAddressBean implements Serializable {
        private int areaId;
        private String areaName = "";
        private int areaLevel;
        private String lat = "";
        private String lon = "";
        private int defaultPush;

        public int getAreaId() { return areaId; }
        public void setAreaId(int areaId) { this.areaId = areaId; }
        public String getAreaName() { return areaName; }
        public void setAreaName(String areaName) { this.areaName = areaName; }
        public int getAreaLevel() { return areaLevel; }
        public void setAreaLevel(int areaLevel) { this.areaLevel = areaLevel; }
        public String getLat() { return lat; }
        public void setLat(String lat) { this.lat = lat; }
        public String getLon() { return lon; }
        public void setLon(String lon) { this.lon = lon; }
        public int getDefaultPush() { return defaultPush; }
        public void setDefaultPush(int defaultPush) { this.defaultPush = defaultPush; }
    }
}
