/*
 * Runnable that defers one static call on the stored target: opcode 0 runs c and every other
 * opcode runs d.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable
{
    public final int opcode;
    public final com.ironsource.o6 target;

    public DispatchRunnable4(com.ironsource.o6 target, int opcode)
    {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Runs the task.
     */
    public final void run()
    {
        switch (opcode)
        {
        case 0: // '\0'
            com.ironsource.o6.c(this.target);
            break;

        default:
            com.ironsource.o6.d(this.target);
            break;
        }
    }
}
