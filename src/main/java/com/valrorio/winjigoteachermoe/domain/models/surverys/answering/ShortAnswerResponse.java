/*
 * Holds a question's title, a list of short answers and a flag telling whether more answers
 * remain. Gson fills it, and it travels through Parcels nested inside SurveyQuestion. The key
 * HasMoreRepsones is matched exactly as spelled. Parcel writes and reads handle the title, then
 * the list, then the flag.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys.answering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

 public class ShortAnswerResponse implements Parcelable {

    @SerializedName("QuestionTitle")
    private String questionTitle;
    @SerializedName("SurveyResponses")
    private List<AnswerInfo> SurveyResponses;
    @SerializedName("HasMoreRepsones")
    private Boolean hasMoreRepsones;
     @Override
     public int describeContents()
     {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         dest.writeString(this.questionTitle);
         // writeList stores each AnswerInfo in turn, and the reads rebuild them with readList and
         // AnswerInfo's class loader.
         dest.writeList(this.SurveyResponses);
         // The flag goes through writeValue so that a null value survives as null.
         dest.writeValue(this.hasMoreRepsones);
     }

     /**
      * Refills this object in place with the same reads as the Parcel constructor.
      */
     public void readFromParcel(Parcel source) {
         this.questionTitle = source.readString();
         // readList appends to the list it is given, so a fresh ArrayList is made first. A null
         // list written earlier therefore reads back as an empty list, not null.
         this.SurveyResponses = new ArrayList<AnswerInfo>();
         source.readList(this.SurveyResponses, AnswerInfo.class.getClassLoader());
         this.hasMoreRepsones = (Boolean) source.readValue(Boolean.class.getClassLoader());
     }

     public ShortAnswerResponse() {
     }

     protected ShortAnswerResponse(Parcel in) {
         this.questionTitle = in.readString();
         this.SurveyResponses = new ArrayList<AnswerInfo>();
         in.readList(this.SurveyResponses, AnswerInfo.class.getClassLoader());
         this.hasMoreRepsones = (Boolean) in.readValue(Boolean.class.getClassLoader());
     }

     public static final Parcelable.Creator<ShortAnswerResponse> CREATOR = new Parcelable.Creator<ShortAnswerResponse>() {
         @Override
         public ShortAnswerResponse createFromParcel(Parcel source) {
             return new ShortAnswerResponse(source);
         }

         @Override
         public ShortAnswerResponse[] newArray(int size) {
             return new ShortAnswerResponse[size];
         }
     };
 }
