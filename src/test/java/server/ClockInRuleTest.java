package server;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.util.Map;
import org.junit.Test;

/** The clock-in slots of the server stand-in: morning 05:00-09:00 (late until noon), night 21:00-24:00, once each. */
public class ClockInRuleTest {
    private static LocalDateTime at(int hour, int minute) {
        return LocalDateTime.of(2030, 3, 4, hour, minute);
    }

    private static void expect(Map<String, Object> info, int access, int type, int overtime, int seconds) {
        assertEquals(Map.of("access", access, "currentClockInType", type, "isOvertime", overtime, "timeSlot", seconds), info);
    }

    @Test
    public void slotsOpenInTheirHoursAndCloseOnceClaimed() {
        expect(HoroscopeEndpoints.clockIn("a", at(4, 0)), 0, 2, 0, 3600);
        expect(HoroscopeEndpoints.clockIn("a", at(7, 0)), 1, 1, 0, 0);
        expect(HoroscopeEndpoints.clockIn("a", at(10, 0)), 1, 1, 1, 0);
        expect(HoroscopeEndpoints.clockIn("a", at(12, 0)), 0, 1, 0, 9 * 3600);
        HoroscopeEndpoints.claim("a", at(7, 0));
        expect(HoroscopeEndpoints.clockIn("a", at(7, 30)), 0, 1, 0, 13 * 3600 + 1800);
        expect(HoroscopeEndpoints.clockIn("b", at(7, 30)), 1, 1, 0, 0);
        expect(HoroscopeEndpoints.clockIn("a", at(22, 0)), 1, 2, 0, 0);
        HoroscopeEndpoints.claim("a", at(22, 0));
        expect(HoroscopeEndpoints.clockIn("a", at(23, 0)), 0, 2, 0, 6 * 3600);
    }

    @Test(expected = StandInServer.Refusal.class)
    public void aClaimedSlotIsRefused() {
        HoroscopeEndpoints.claim("c", at(21, 30));
        HoroscopeEndpoints.claim("c", at(21, 40));
    }
}
