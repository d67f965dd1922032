package ke.co.carepay.mtibaagent.models.dtos;

import ke.co.carepay.mtibaagent.models.Program;

/**
 * One program an agent may register members into.
 */
public class ProgramDto {
    private Program program;

    public Program getProgram() {
        return program;
    }
}
