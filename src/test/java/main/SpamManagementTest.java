package main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.jupiter.api.Test;

import test.TestSpamManagement;

/**
 * Tests of the program and of SpamManagement.checkSpam.
 */
class SpamManagementTest {

    /**
     * The program prints the verdicts for its eight sample texts, in order.
     */
    @Test
    void programPrintsTheEightVerdicts() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            TestSpamManagement.main(new String[0]);
        } finally {
            System.setOut(out);
        }

        assertArrayEquals(new String[] {"false", "false", "true", "false", "true", "false", "true", "true"},
                printed.toString().split("\\R"));
    }

    /**
     * A library caller's own term map tells spam from a clean text.
     */
    @Test
    void checkSpamTellsSpamFromCleanText() {
        Map<String, Double> terms = Map.of("viagra", 1.0, "free money", 0.5);

        assertTrue(SpamManagement.checkSpam("Buy viagra now", terms, 0.2));
        assertFalse(SpamManagement.checkSpam("Nothing to see here", terms, 0.2));
    }

    /**
     * An accented word is one word, so the program's Spanish terms match: 1.0 / 4 words = 0.25.
     */
    @Test
    void accentedWordStaysOneWord() {
        Map<String, Double> terms = Map.of("has ganado", 0.5, "un millón", 0.5);

        assertTrue(SpamManagement.checkSpam("Has ganado un millón", terms, 0.25));
    }

    /**
     * A multi-word term matches only with its words in order, and a text ending on its first word
     * gives no error and no match.
     */
    @Test
    void multiWordTermMatchesOnlyInOrder() {
        Map<String, Double> terms = Map.of("hard core", 1.0);

        assertTrue(SpamManagement.checkSpam("this is hard core", terms, 0.1));
        assertFalse(SpamManagement.checkSpam("core hard is this", terms, 0.1));
        assertFalse(SpamManagement.checkSpam("this is hard", terms, 0.1));
    }

    /**
     * The score is the weight of every occurrence over the count of words only, after case,
     * symbols and runs of spaces are dropped, and a score equal to the threshold is spam.
     */
    @Test
    void scoreIsEveryOccurrenceOverWordCount() {
        Map<String, Double> terms = Map.of("sexy", 1.0);

        // sexy, man: 1 / 2 = 0.5
        assertTrue(SpamManagement.checkSpam("SeXy!!!   ,,, man", terms, 0.5));
        assertFalse(SpamManagement.checkSpam("SeXy!!!   ,,, man", terms, 0.51));
        // two occurrences in four words: 2 / 4 = 0.5
        assertTrue(SpamManagement.checkSpam("sexy sexy eggs ham", terms, 0.5));
    }

    /**
     * An empty or all-symbol text is never spam, even at a threshold of 0.
     */
    @Test
    void textWithoutWordsIsNeverSpam() {
        Map<String, Double> terms = Map.of("sexy", 1.0);

        assertFalse(SpamManagement.checkSpam("", terms, 0));
        assertFalse(SpamManagement.checkSpam("!!! ??? @", terms, 0));
    }

}
