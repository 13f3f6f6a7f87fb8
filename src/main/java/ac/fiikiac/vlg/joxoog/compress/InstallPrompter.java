/*
 * Hook that asks whether to install, given the agent that carries out the choice.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface InstallPrompter {

    void prompt(UpdateAgent agent);
}
