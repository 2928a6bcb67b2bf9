/*
 * Gives StatusListener implementations that extend it an empty onStatus.
 */
package unnamed;

public abstract class AbstractDefaultListener implements StatusListener
{
    @Override
    public void onStatus(EventInfo eventInfo, int status)
    {
    }
}
