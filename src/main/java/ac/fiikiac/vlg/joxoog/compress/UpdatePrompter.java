/*
 * Presents an update's info so the user can act on it through the agent.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface UpdatePrompter {
    void prompt(UpdateAgent agent, UpdateInfo info);
}
