package test;

import java.util.HashMap;
import java.util.Map;

import main.SpamManagement;

/**
 * The Class TestSpamManagement.
 */
public class TestSpamManagement {

    /**
     * Checks whether the given text is spam.
     *
     * @param testText  the text to test
     * @param testTerms the map with all the terms v weight to know if spam or not
     * @param threshold the value of the threshold to consider or not the text spam
     * @return true, if the text is considered spam
     */
    private static boolean test(final String testText, final Map<String, Double> testTerms, final double threshold) {
        return SpamManagement.checkSpam(testText, testTerms, threshold);
    }

    /**
     * Term string to map.
     *
     * @param terms the string representing all the terms and its values
     * @return a map representing all the terms and its values
     */
    private static Map<String, Double> termStringToMap(final String terms) {
        HashMap<String, Double> result = new HashMap<>();

        // With parentheses dropped, the comma split alternates term and weight, so a comma inside
        // a term shifts every later pair.
        String[] parsedTerms = terms.replace("(", "").replace(")", "").split(",");
        // Stopping at length - 1 ignores a trailing term with no weight, and parseDouble throws on
        // a malformed weight.
        for (int i = 0; i < parsedTerms.length - 1; i += 2) {
            result.put(parsedTerms[i], Double.parseDouble(parsedTerms[i + 1]));
        }

        return result;
    }

    /**
     * The main method.
     *
     * @param args the arguments
     */
    public static void main(final String[] args) {
        String terms = "(sex,1),(sexo,1),(viagra,1),(cialis,1),(hard core,1),(sexy,0.5),"
                + "(sexi,0.5),(nigeria,0.5),(you've won,0.5),(has ganado,0.5),(one million,0.5),(un millón,0.5)";
        Map<String, Double> testTerms = termStringToMap(terms);

        String testText1 = "hello";
        String testText2 = "This is a text to test the parsing! Whatever will this do?";
        String testText3 = "this is hard core";
        // "essex" is compared as a whole word, so it does not match "sex".
        String testText4 = "you can't believe what I just saw! I saw @janedoe over in Essex";
        // The repeated spaces collapse to 7 words, giving (0.5 + 0.5) / 7 ≈ 0.143, which is spam.
        String testText5 = "sexy man I cannot  believe has    ganado";
        // 13 words give (0.5 + 1) / 13 ≈ 0.115, below 0.13, so this is not spam.
        String testText6 = "This has spam, but is too long to be considered spam sexy cialis";
        // With symbols and case stripped, 10 words give (0.5 + 1) / 10 = 0.15.
        String testText7 = "Symbols and uppercase does not hide spam sExy hard !core!";
        String testText8 = "sEx";

        double threshold = 0.13;

        System.out.println(test(testText1, testTerms, threshold));
        System.out.println(test(testText2, testTerms, threshold));
        System.out.println(test(testText3, testTerms, threshold));
        System.out.println(test(testText4, testTerms, threshold));
        System.out.println(test(testText5, testTerms, threshold));
        System.out.println(test(testText6, testTerms, threshold));
        System.out.println(test(testText7, testTerms, threshold));
        System.out.println(test(testText8, testTerms, threshold));

    }

}
