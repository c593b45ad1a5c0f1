/*
 * Plain holder for a fetched RSS feed and its entries. Only the entries are Parcelable, so a
 * single RssEntry can be sent through a Parcel but the feed object itself cannot.
 */
package com.brivivel.android.app.model.rss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class RssFeed {
    public String feedUrl;
    public String description;
    public String author;
    public String link;
    public String title;
    public List<RssEntry> entries;

    public static class RssEntry implements Parcelable {
        public String title;
        public String content;
        public String contentSnippet;
        public String imageURL;
        public String author;
        public String link;
        public Date publishedDate;

        public RssEntry() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: title, link, author, date,
         * content, snippet, image. Changing one order without the other shifts every later field.
         */
        private RssEntry(Parcel in) {
            title = in.readString();
            link = in.readString();
            author = in.readString();
            // The date travels as epoch milliseconds and is always rebuilt as a new Date, so an
            // entry read from a parcel never has a null publishedDate.
            publishedDate = new Date(in.readLong());
            content = in.readString();
            contentSnippet = in.readString();
            imageURL = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(link);
            dest.writeString(author);
            dest.writeLong(publishedDate.getTime());
            dest.writeString(content);
            dest.writeString(contentSnippet);
            dest.writeString(imageURL);
        }

        public static final Creator<RssEntry> CREATOR = new Creator<RssEntry>() {
            @Override
            public RssEntry createFromParcel(Parcel in) {
                return new RssEntry(in);
            }

            @Override
            public RssEntry[] newArray(int size) {
                return new RssEntry[size];
            }
        };

        @Override
        public String toString() {
            // The text form is just the title, and it is null when the title is null.
            return title;
        }
    }
}
