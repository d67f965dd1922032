/*
 * Supplies a fixed questionnaire of 16 household questions, each paired with its answer choices
 * and the points each choice carries. getQuestions builds every object anew on each call, so
 * separate calls never return the same instances. The returned list keeps the exact order written
 * here for both questions and answers. Only the question text, answer text and point values are
 * defined in this class.
 */
package ke.co.carepay.mtibaagent.utils;

import java.util.Arrays;
import java.util.List;

import ke.co.carepay.mtibaagent.models.PPIQuestion;
import ke.co.carepay.mtibaagent.models.PPIQuestionAnswer;

/**
 * Holds no state; all content comes from the static getQuestions.
 */
public class PPIQuestionGenerator {

    /**
     * Within most questions the answers run from zero points upward, with larger households
     * scoring fewer points and more rooms, assets or services scoring more; for example, one or
     * two members gives 32 while more than nine gives 0. Taking the top answer of every question
     * gives 32+11+9+8+3+12+4+4+10+7+5+10+8+10+1+5 = 139. Taking the lowest gives 1, because the
     * wage question starts at 1 rather than 0.
     */
    public static List<PPIQuestion> getQuestions() {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException, so a caller that needs to change the number of questions
        // must copy it first. Position is not a reliable guide to points. The computer and
        // employer-cover questions list Yes before No, so index 0 there is the scoring answer. The
        // female-head question has two answers worth 6, so a point value does not identify a
        // single answer.
        return Arrays.asList(
                new PPIQuestion("How many members does the household have?",
                        Arrays.asList(
                                new PPIQuestionAnswer("> 9", 0),
                                new PPIQuestionAnswer("7 or 8", 5),
                                new PPIQuestionAnswer("6", 8),
                                new PPIQuestionAnswer("5", 12),
                                new PPIQuestionAnswer("4", 18),
                                new PPIQuestionAnswer("3", 22),
                                new PPIQuestionAnswer("2 or 1", 32)
                        )
                ),
                new PPIQuestion("What is the highest school grade that the female head/spouse has completed?",
                        Arrays.asList(
                                new PPIQuestionAnswer("None or pre-school", 0),
                                new PPIQuestionAnswer("Primary standards 1to 6", 1),
                                new PPIQuestionAnswer("Primary standard 7", 2),
                                new PPIQuestionAnswer("Primary standard 8, or secondary 1 to 3", 6),
                                new PPIQuestionAnswer("No female head/spouse", 6),
                                new PPIQuestionAnswer("Secondary 4 or higher", 11)
                        )
                ),
                new PPIQuestion("What kind of business (type of industry) is the main occupation of the male head/spouse connected with?",
                        Arrays.asList(
                                new PPIQuestionAnswer("Does not work", 0),
                                new PPIQuestionAnswer("No male head/spouse", 3),
                                new PPIQuestionAnswer("Agriculture, mining, hunting, forestry, fishing or quarrying", 7),
                                new PPIQuestionAnswer("Any other", 9)
                        )
                ),
                new PPIQuestion("How many habitable rooms does this household occupy in its main dwelling (do not count bathrooms, toilets, storerooms, or garage)?",
                        Arrays.asList(
                                new PPIQuestionAnswer("One", 0),
                                new PPIQuestionAnswer("Two", 2),
                                new PPIQuestionAnswer("Three", 5),
                                new PPIQuestionAnswer("Four or more", 8)
                        )
                ),
                new PPIQuestion("The floor of the main dwelling is predominantly made of what material?",
                        Arrays.asList(
                                new PPIQuestionAnswer("Wood, earth or other", 0),
                                new PPIQuestionAnswer("Cement or tiles", 3)
                        )
                ),
                new PPIQuestion("What is the main source of lighting fuel for the household?",
                        Arrays.asList(
                                new PPIQuestionAnswer("Collected or purchased firewood, grass or dry cell (torch)", 0),
                                new PPIQuestionAnswer("Paraffin, candles, biogas or other", 6),
                                new PPIQuestionAnswer("Electricity, solar or gas", 12)
                        )
                ),
                new PPIQuestion("Does your household own any irons iron boxes (charcoal or electric)?",
                        Arrays.asList(
                                new PPIQuestionAnswer("No", 0),
                                new PPIQuestionAnswer("Yes", 4)
                        )
                ),
                new PPIQuestion("How many mosquito nets does your household own?",
                        Arrays.asList(
                                new PPIQuestionAnswer("None", 0),
                                new PPIQuestionAnswer("One", 2),
                                new PPIQuestionAnswer("Two or More", 4)
                        )
                ),
                new PPIQuestion("How many towels does your household own?",
                        Arrays.asList(
                                new PPIQuestionAnswer("None", 0),
                                new PPIQuestionAnswer("One", 6),
                                new PPIQuestionAnswer("Two or More", 10)
                        )
                ),
                new PPIQuestion("How many frying pans does your household own?",
                        Arrays.asList(
                                new PPIQuestionAnswer("None", 0),
                                new PPIQuestionAnswer("One", 3),
                                new PPIQuestionAnswer("Two or More", 7)
                        )
                ),
                new PPIQuestion("Does this household have a television?",
                        Arrays.asList(
                                new PPIQuestionAnswer("No", 0),
                                new PPIQuestionAnswer("Yes", 5)
                        )
                ),
                new PPIQuestion("What kind of toilet facility does your household usually use?",
                        Arrays.asList(
                                new PPIQuestionAnswer("No toilet (bush, field)", 0),
                                new PPIQuestionAnswer("Pit latrine without constructed floor slab", 2),
                                new PPIQuestionAnswer("Pit latrine with constructed floor slab", 5),
                                new PPIQuestionAnswer("Flush toilet", 10)
                        )
                ),
                new PPIQuestion("On average, how much does household head spend on Airtime in a week? (talk time)",
                        Arrays.asList(
                                new PPIQuestionAnswer("0-100 KES", 0),
                                new PPIQuestionAnswer("100-200 KES", 2),
                                new PPIQuestionAnswer("200-500 KES", 4),
                                new PPIQuestionAnswer("500-1000 KES", 6),
                                new PPIQuestionAnswer("> 1000 KES", 8)
                        )
                ),
                new PPIQuestion("Does this household has a computer/laptop/tablet?",
                        Arrays.asList(
                                new PPIQuestionAnswer("Yes", 10),
                                new PPIQuestionAnswer("No", 0)
                        )
                ),
                new PPIQuestion("Does the empoyer contribute/provide a NHIF cover?",
                        Arrays.asList(
                                new PPIQuestionAnswer("Yes", 1),
                                new PPIQuestionAnswer("No", 0)
                        )
                ),
                new PPIQuestion("What was the average daily wage earnings in the past week for the head of the household?",
                        Arrays.asList(
                                new PPIQuestionAnswer("0-200 KES per day", 1),
                                new PPIQuestionAnswer("200 - 500 KES per day ", 2),
                                new PPIQuestionAnswer("500 - 1000 KES per day", 3),
                                new PPIQuestionAnswer("1000 - 2000 KES per day", 4),
                                new PPIQuestionAnswer("> 2000 KES per day", 5)
                        )
                )
        );
    }
}
