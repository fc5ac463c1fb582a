/*
 * Checks that T3Date month arithmetic rolls the year over in both directions and refuses month 13.
 * It also checks that the first and last instants of a month equal local Calendar times, down to
 * the millisecond.
 */
package fr.caldalio.t3.entities.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * The months the strata windows are made of.
 */
public class T3DateTest {

    /**
     * Builds a local-time Date from a month counted from 1; Calendar counts months from 0, hence
     * month - 1, and clear() drops the current time so any field not set here is zero.
     */
    private static Date date(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTime();
    }

    @Test
    public void monthArithmeticAcrossYearEnds() {
        T3Date february = T3Date.newDate(2, 2010);
        // February 2010 minus 4 months crosses the year end and lands on October 2009.
        assertEquals(T3Date.newDate(10, 2009), T3Date.decrementsMonths(february, 4));
        assertEquals(T3Date.newDate(2, 2009), T3Date.decrementsMonths(february, 12));
        assertEquals(T3Date.newDate(1, 2011), T3Date.incrementsMonths(T3Date.newDate(9, 2010), 4));
        assertEquals(2009, T3Date.decrementsMonths(february, 2).getYear());
        assertEquals(12, T3Date.decrementsMonths(february, 2).getMonth());
        assertThrows(IllegalArgumentException.class, () -> T3Date.newDate(13, 2010));
    }

    @Test
    public void firstAndLastInstantOfAMonth() {
        assertEquals(date(2012, 2, 1, 0, 0, 0, 0), T3Date.newDate(2, 2012).toBeginDate());
        // 2012 is a leap year, so the last instant of February falls on the 29th at 23:59:59.999.
        assertEquals(date(2012, 2, 29, 23, 59, 59, 999), T3Date.newDate(2, 2012).toEndDate());
        assertEquals(date(2010, 12, 31, 23, 59, 59, 999), T3Date.newDate(12, 2010).toEndDate());
    }
}
