package fr.caldalio.t3.entities.type;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * A month of a year, as the strata use it to bound their dates.
 */
public class T3Date implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Month, from 1 (January) to 12 (December).
     */
    protected final int month;

    protected final int year;

    protected T3Date(int month, int year) {
        this.month = month;
        this.year = year;
    }

    /**
     * @param month month, from 1 to 12
     * @param year  year
     * @return the date of this month of this year
     */
    public static T3Date newDate(int month, int year) {
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException("Month must be from 1 to 12, was " + month);
        }
        return new T3Date(month, year);
    }

    /**
     * @param date   a date
     * @param months number of months to add
     * @return the date that many months after the given one, across year ends
     */
    public static T3Date incrementsMonths(T3Date date, int months) {
        int index = date.year * 12 + date.month - 1 + months;
        return new T3Date(Math.floorMod(index, 12) + 1, Math.floorDiv(index, 12));
    }

    /**
     * @param date   a date
     * @param months number of months to remove
     * @return the date that many months before the given one, across year ends
     */
    public static T3Date decrementsMonths(T3Date date, int months) {
        return incrementsMonths(date, -months);
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * @return the first instant of the first day of this month
     */
    public Date toBeginDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getTime();
    }

    /**
     * @return the last instant of the last day of this month
     */
    public Date toEndDate() {
        Date nextMonth = incrementsMonths(this, 1).toBeginDate();
        return new Date(nextMonth.getTime() - 1);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof T3Date)) {
            return false;
        }
        T3Date other = (T3Date) o;
        return month == other.month && year == other.year;
    }

    @Override
    public int hashCode() {
        return year * 12 + month;
    }

    @Override
    public String toString() {
        return month + "/" + year;
    }
}
