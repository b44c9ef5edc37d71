package app.event;

/**
 * A change of the purchase state that the app store reports to AdPackState. No store billing is
 * built in (its stand-in answers unpaid), so no such event is ever made.
 */
public final class StateEvent {
}
