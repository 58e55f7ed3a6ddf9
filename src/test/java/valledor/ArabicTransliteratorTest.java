/*
 * Checks that toArabic converts each listed input character and copies an unlisted one, the
 * hyphen, unchanged.
 */
package valledor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArabicTransliteratorTest {

    @Test
    public void toArabicMapsListedCharactersAndCopiesTheRest() {
        assertEquals("\u0627\u0645\u0646\u06f7\u0661\u061f-", ArabicTransliterator.toArabic("AZas1?-"));
    }
}
