package main;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Class SpamManagement.
 */
public class SpamManagement {

    /** Utility class, not meant to be instantiated. */
    private SpamManagement() {
        throw new IllegalStateException("Utility Class");
    }

    /**
     * Check spam.
     *
     * @param text      the text to check for spam
     * @param terms     the a map with all the terms and its weight,
     *                  Map {term, weight}
     * @param threshold the value of the threshold to be or not considered spam
     * @return true, if the text is considered spam
     */
    public static boolean checkSpam(final String text, final Map<String, Double> terms, final double threshold) {
        return checkOneSpam(parseText(text), terms, threshold);
    }

    /**
     * Parses the text. Also removes all the symbols
     *
     * @param text the text to parse
     * @return a list containing all the words of the parsed text
     */
    private static List<String> parseText(final String text) {
        // (?U) makes \w Unicode-aware, so accented letters stay part of their word while symbols
        // become separators, and the apostrophe is kept so "can't" stays one word. Since the text
        // is lowercased, a term must be lowercase to ever match.
        String[] parsedText = text.replaceAll("(?U)[^\\w\\d\']", " ").toLowerCase().split(" ");
        List<String> result = new ArrayList<>();

        for (String word : parsedText) {
            // Runs of separators split into empty strings, and dropping them keeps the word count
            // used as the divisor exact.
            if (!word.equals("")) {
                result.add(word);
            }
        }

        return result;
    }

    /**
     * Check if one given text is spam
     *
     * @param text      the text to check for spam
     * @param terms     a map containing all the terms and its weight
     * @param threshold the value of the threshold to be or not considered spam
     * @return true, if the text is considered spam
     */
    private static boolean checkOneSpam(final List<String> text, final Map<String, Double> terms, final double threshold) {
        double result = 0;

        for (int i = 0; i < text.size(); i++) {
            for (String term : terms.keySet()) {
                String[] termWords = term.trim().split(" ");
                int matchedWords = 0;
                // count the words of the term that appear in order starting at position i
                for (int j = 0; j < termWords.length; j++) {
                    // The i + j bound stops a multi-word term from reading past the last word.
                    if (i + j < text.size() && text.get(i + j).trim().equals(termWords[j])) {
                        matchedWords++;
                    }
                }

                // matchedWords reaches the term length only when every word matches in order, and
                // each matching position adds the weight again.
                if (matchedWords == termWords.length) {
                    result += terms.get(term);
                }
            }
        }

        // The score is weight per word, e.g. "this is hard core" gives 1 / 4 = 0.25. Empty or
        // all-symbol text gives 0 / 0 = NaN, which never compares true, so it is never spam.
        if (result / text.size() >= threshold) {
            return true;
        } else {
            return false;
        }

    }

}
