package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class YmdDateTest {
    @Test
    public void showsTheStoredDateAsDayMonthYear() {
        assertEquals("15.03.2024", new YmdDate("20240315").toString());
        assertEquals("20240305", new YmdDate(2024, 3, 5).isoValue);
    }

    @Test
    public void normalisesDaysPastTheEndOfFebruary() {
        assertEquals("02.03.2023", new YmdDate("20230230").toString());
    }

    @Test
    public void refusesAValueThatIsNotEightCharactersLong() {
        assertThrows(IllegalArgumentException.class, () -> new YmdDate("2024031"));
    }
}
