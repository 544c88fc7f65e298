/*
 * Models a booking list response: a row of date tabs (SearchDateListDTO) and the booking entries
 * (DataDTO). Each entry carries its own date tabs, extra rule data and speaking slots. The
 * top-level getters return null when a key is absent. DataDTO's getters instead swap null strings
 * for "" and null lists for a fresh empty ArrayList. DataDTO and its nested classes are
 * Serializable, but SearchDateListDTO is not, even though BookingDateListDTO has the same three
 * fields.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyBooksListInfoEntity {
    private List<SearchDateListDTO> searchDateList;
    private List<DataDTO> data;

    /**
     * Unlike DataDTO's list getters, this and getData return null when the key is missing, so
     * callers must check before iterating.
     */
    public List<SearchDateListDTO> getSearchDateList() {
        return searchDateList;
    }

    public void setSearchDateList(List<SearchDateListDTO> searchDateList) {
        this.searchDateList = searchDateList;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * A date tab with a title, a day string and a selection marker; it does not implement
     * Serializable, so it cannot go through Java serialization.
     */
    public static class SearchDateListDTO {
        private String title;// 标题

        /**
         * 日期
         */
        private String title_day;

        /**
         * Starts at 0 and changes only through setSelectTag; the class places no range on it.
         */
        private int selectTag = 0;

        public int getSelectTag() {
            return selectTag;
        }

        public void setSelectTag(int selectTag) {
            this.selectTag = selectTag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_day() {
            return title_day;
        }

        public void setTitle_day(String title_day) {
            this.title_day = title_day;
        }
    }

    /**
     * One booking entry; it is Serializable, so its MultiNameEntity names and BooksExtraDataDTO
     * list must be serializable as well.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String create_time;
        private String update_time;
        private String delete_time;
        /**
         * type defaults to 0 when the key is missing, and its getter returns it without remapping.
         */
        private int type;
        /**
         * name and short_name are returned as is and may be null, unlike cn_name, which getCn_name
         * turns into "".
         */
        private MultiNameEntity name;
        private String cn_name;

        private MultiNameEntity short_name;
        private String start_time;
        private String end_time;
        private String state;
        private String sort;

        private List<BookingDateListDTO> bookingDateList;//日期
        private List<BooksExtraDataDTO> extra_data;//规则
        private List<SpeakingListDTO> speaking_list;//速写
        /**
         * Kept as a string here, while MyBooksRecordsEntity holds is_speaking as an int;
         * getIs_speaking returns "" when absent.
         */
        private String is_speaking;//是否开启速写

        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreate_time() {
            if (create_time == null) {
                return "";
            }
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            if (update_time == null) {
                return "";
            }
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getDelete_time() {
            if (delete_time == null) {
                return "";
            }
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public MultiNameEntity getName() {
            return name;
        }

        public void setName(MultiNameEntity name) {
            this.name = name;
        }

        public String getCn_name() {
            if (cn_name == null) {
                return "";
            }
            return cn_name;
        }

        public void setCn_name(String cn_name) {
            this.cn_name = cn_name;
        }

        public MultiNameEntity getShort_name() {
            return short_name;
        }

        public void setShort_name(MultiNameEntity short_name) {
            this.short_name = short_name;
        }

        public String getStart_time() {
            if (start_time == null) {
                return "";
            }
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            if (end_time == null) {
                return "";
            }
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getIs_speaking() {
            if (is_speaking == null) {
                return "";
            }
            return is_speaking;
        }

        public void setIs_speaking(String is_speaking) {
            this.is_speaking = is_speaking;
        }

        /**
         * If speaking_list was absent, getSpeaking_list().add(x) adds to a throwaway list. The
         * field stays null and the next call returns another empty list, so attach items with
         * setSpeaking_list.
         */
        public List<SpeakingListDTO> getSpeaking_list() {
            if (speaking_list == null) {
                return new ArrayList<>();
            }
            return speaking_list;
        }

        public void setSpeaking_list(List<SpeakingListDTO> speaking_list) {
            this.speaking_list = speaking_list;
        }

        /**
         * Same null rule as getSpeaking_list: a null field yields a new empty list on each call,
         * and that list is never stored.
         */
        public List<BooksExtraDataDTO> getExtra_data() {
            if (extra_data == null) {
                return new ArrayList<>();
            }
            return extra_data;
        }

        public void setExtra_data(List<BooksExtraDataDTO> extra_data) {
            this.extra_data = extra_data;
        }

        /**
         * state and sort are strings, and an absent value reads as "" rather than a number, so
         * code parsing them must handle the empty case.
         */
        public String getState() {
            if (state == null) {
                return "";
            }
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSort() {
            if (sort == null) {
                return "";
            }
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * A null bookingDateList gives a fresh unstored empty list, so additions to it are lost;
         * use setBookingDateList instead.
         */
        public List<BookingDateListDTO> getBookingDateList() {
            if (bookingDateList == null) {
                return new ArrayList<>();
            }
            return bookingDateList;
        }

        public void setBookingDateList(List<BookingDateListDTO> bookingDateList) {
            this.bookingDateList = bookingDateList;
        }


        /**
         * Same three fields as SearchDateListDTO but Serializable, so it can travel inside a
         * serialized DataDTO; selectTag likewise starts at 0.
         */
        public static class BookingDateListDTO implements Serializable {
            private String title;// 标题
            private String title_day;// 日期

            private int selectTag = 0;

            public int getSelectTag() {
                return selectTag;
            }

            public void setSelectTag(int selectTag) {
                this.selectTag = selectTag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle_day() {
                return title_day;
            }

            public void setTitle_day(String title_day) {
                this.title_day = title_day;
            }
        }

        /**
         * A speaking slot whose getters return fields unchanged, so title and times may be null,
         * and nothing checks that start_time precedes end_time.
         */
        public static class SpeakingListDTO implements Serializable {
            private String start_time;
            private String end_time;
            private String title;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }


}
