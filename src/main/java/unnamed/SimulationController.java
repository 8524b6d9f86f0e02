/*
 * Contract for a time simulation that can be started, stopped and moved to a timestamp. Its
 * current SimulationState is exposed both as a snapshot and as an Observable stream.
 */
package unnamed;

import io.reactivex.Observable;

public interface SimulationController {
    Observable<SimulationState> getStates();
    SimulationState getState();
    void start();
    void stop();
    void setTime(long timestamp);

    /**
     * Immutable snapshot of the simulation; equality and hash use both time and active.
     */
    final class SimulationState {
        public final long time;
        public final boolean active;

        /**
         * Argument order is active first, then time, the reverse of the field order.
         */
        public SimulationState(boolean active, long time) {
            this.time = time;
            this.active = active;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SimulationState)) return false;

            SimulationState that = (SimulationState) o;

            if (time != that.time) return false;
            return active == that.active;
        }

        @Override
        public int hashCode() {
            int result = Long.hashCode(time);
            result = 31 * result + Boolean.hashCode(active);
            return result;
        }

        @Override
        public String toString() {
            return "Simulation(time=" + time + ", active=" + active + ")";
        }
    }
}
