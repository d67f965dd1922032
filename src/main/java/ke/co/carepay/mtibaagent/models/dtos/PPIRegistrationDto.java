package ke.co.carepay.mtibaagent.models.dtos;

import java.util.Date;
import java.util.List;

/**
 * The body of a poverty index submission, one Answer per question.
 */
public class PPIRegistrationDto {
    private Long programId;
    private Long beneficiaryId;
    private Long agentId;
    private String phoneNumber;
    private Date date;
    private List<Answer> answers;

    public PPIRegistrationDto(Long programId, Long beneficiaryId, Long agentId, String phoneNumber,
                              Date date, List<Answer> answers) {
        this.programId = programId;
        this.beneficiaryId = beneficiaryId;
        this.agentId = agentId;
        this.phoneNumber = phoneNumber;
        this.date = date;
        this.answers = answers;
    }

    /**
     * answer is the chosen answer's weight; number is the question's place, counted from 1.
     */
    public static class Answer {
        private String question;
        private String answer;
        private Long number;

        public Answer(String question, String answer, Long number) {
            this.question = question;
            this.answer = answer;
            this.number = number;
        }
    }
}
