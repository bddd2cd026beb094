/*
 * Describes one VIP purchase option: its Google Play price id and price, package name, purchase
 * token, subscription flag, prices, name, order id and display texts. It implements Parcelable so
 * it can travel in Intents and Bundles. The Parcel constructor and writeToParcel move the same
 * fourteen fields in one fixed order, and CREATOR connects the constructor to the framework.
 */
package com.uni.top.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipUserResponsePriceBean implements Parcelable {

     /**
      * Equals 1, the value the isSubscription field documents as a subscription.
      */
     public static final int SUB1 = 1;

     public int id;
     /**
      * Google Play 价格 id
      */
     public String googlePlayPriceId;
     /**
      * 谷歌的价格
      */
     public int googlePlayPrice;
     /**
      * 包名
      */
     public String packageName;
     /**
      * 购买凭证
      */
     public String purchaseToken;

     /**
      * 是否是订阅的消费 1 是订阅
      */
     public int isSubscription;

     /**
      * 价格
      */
     public int price;
     /**
      * 原始的价格
      */
     public int originalPrice;
     /**
      * 展示的价格
      */
     public int showOriginalPrice;

     /**
      * 消费名称
      */
     public String name;

     /**
      * 订单号
      */
     public String orderId;
     /**
      * 原始价格描述
      */
     public String priceDescription;

     /**
      * 标签
      */
     public String tag;

     public String subscribeDescription;



     public VipUserResponsePriceBean() {

     }

     /**
      * Reads fields back in exactly the order writeToParcel wrote them. A Parcel stores no field
      * names, so changing the order or the set of fields on only one side misaligns every later
      * read.
      */
     protected VipUserResponsePriceBean(Parcel in) {
          id = in.readInt();
          googlePlayPriceId = in.readString();
          googlePlayPrice = in.readInt();
          packageName = in.readString();
          purchaseToken = in.readString();
          isSubscription = in.readInt();
          price = in.readInt();
          originalPrice = in.readInt();
          showOriginalPrice = in.readInt();
          name = in.readString();
          orderId = in.readString();
          priceDescription = in.readString();
          tag = in.readString();
          subscribeDescription = in.readString();
     }

     /**
      * newArray returns an array of the requested size whose slots are null, for the framework to
      * fill.
      */
     public static final Creator<VipUserResponsePriceBean> CREATOR = new Creator<VipUserResponsePriceBean>() {
          @Override
          public VipUserResponsePriceBean createFromParcel(Parcel in) {
               return new VipUserResponsePriceBean(in);
          }

          @Override
          public VipUserResponsePriceBean[] newArray(int size) {
               return new VipUserResponsePriceBean[size];
          }
     };

     /**
      * Returns 0 because no field holds a file descriptor.
      */
     @Override
     public int describeContents() {
          return 0;
     }

     /**
      * Null strings survive the round trip and come back as null.
      */
     @Override
     public void writeToParcel(Parcel dest, int flags) {
          dest.writeInt(id);
          dest.writeString(googlePlayPriceId);
          dest.writeInt(googlePlayPrice);
          dest.writeString(packageName);
          dest.writeString(purchaseToken);
          dest.writeInt(isSubscription);
          dest.writeInt(price);
          dest.writeInt(originalPrice);
          dest.writeInt(showOriginalPrice);
          dest.writeString(name);
          dest.writeString(orderId);
          dest.writeString(priceDescription);
          dest.writeString(tag);
          dest.writeString(subscribeDescription);
     }
}
