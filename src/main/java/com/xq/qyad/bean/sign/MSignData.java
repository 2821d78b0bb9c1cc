/*
 * Sign-in data nested in read-only parts, all taken from the reply with no setters anywhere. sign
 * pairs the user's sign state with a list of Info entries. task_list holds items that each have a
 * num and a desc. award is a long. The User fields are ints, so isSignToday is a number that
 * callers compare, not a boolean.
 */
package com.xq.qyad.bean.sign;

import java.util.List;

public class MSignData {
    private Sign sign;
    private List<TaskListItem> task_list;
    private long award;

    public Sign getSign() {
        return sign;
    }

    public List<TaskListItem> getTask_list() {
        return task_list;
    }

    public long getAward() {
        return award;
    }

    /**
     * Groups the user's state with its Info list; either can be null if the reply leaves it out.
     */
    public static class Sign {
        private User user;
        private List<Info> info;

        public User getUser() {
            return user;
        }

        public List<Info> getInfo() {
            return info;
        }
    }

    /**
     * Three ints: isSignToday, a count in isSignDays and another in sevenSignDays.
     */
    public static class User {
        private int isSignToday;
        private int isSignDays;
        private int sevenSignDays;

        public int getIsSignToday() {
            return isSignToday;
        }

        public int getIsSignDays() {
            return isSignDays;
        }

        public int getSevenSignDays() {
            return sevenSignDays;
        }
    }

    /**
     * Each Info carries only an int type.
     */
    public static class Info {
        private int type;

        public int getType() {
            return type;
        }
    }

    /**
     * A task row, an int num with its desc text.
     */
    public static class TaskListItem {
        private int num;
        private String desc;

        public int getNum() {
            return num;
        }

        public String getDesc() {
            return desc;
        }
    }
}
