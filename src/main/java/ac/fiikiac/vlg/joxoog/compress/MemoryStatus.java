/*
 * A plain pair of double values for total and available memory, read and written through simple
 * getters and setters. No unit or relation between the two is enforced, and both start at 0.0.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class MemoryStatus {

    public double totalMemory;
    public double availMemory;

    public double getAvailMemory() {
        return availMemory;
    }

    public double getTotalMemory() {
        return totalMemory;
    }

    /**
     * Nothing checks that the available amount stays within the total; the caller keeps the two
     * consistent.
     */
    public void setAvailMemory(double availMemory) {
        this.availMemory = availMemory;
    }

    public void setTotalMemory(double totalMemory) {
        this.totalMemory = totalMemory;
    }

    public void idleSpin88() {
        int i = 0;
        while (i < 88) {
            i++;
        }
    }
    public void idleSpin65() {
        int i = 0;
        while (i < 65) {
            i++;
        }
    }
    public void idleSpin13() {
        int i = 0;
        while (i < 13) {
            i++;
        }
    }
    public void idleSpin20B() {
        int i = 0;
        while (i < 20) {
            i++;
        }
    }
    public void idleSpin55() {
        int i = 0;
        while (i < 55) {
            i++;
        }
    }
    public void idleSpin85() {
        int i = 0;
        while (i < 85) {
            i++;
        }
    }
}
