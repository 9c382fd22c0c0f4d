package com.jallenia.base.data.bean;

import java.util.List;

/**
 * What doCalendarMemberInfo answers: the member state and the plans on sale. Java, because callers read isMember
 * both as a property and as isMember().
 */
public class VipInfoBean {
    /** 1 = member, anything else = not. */
    public int isMember;
    public int memberType;
    /** The end of the membership, epoch milliseconds as text; null for a non-member. */
    public String memberExceedTime;
    /**
     * Null when the response has no plans; check before listing them.
     */
    public List<ItemVipPackage> priceList;

    /**
     * Returns the raw int, not a Boolean, so compare it with 1.
     */
    public int isMember() {
        return isMember;
    }

    /** One plan: type "1".."4", its name, price and struck-through price, and the notice shown with it. */
    public static class ItemVipPackage {
        public String type;
        public String desc;
        public String price;
        public String fakePrice;
        public String notice;
    }
}
