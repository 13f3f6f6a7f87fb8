package ac.fiikiac.vlg.joxoog.compress;

/**
 * Plain stand-in for the weather server's answer (the server can't be had).
 */
public class WeatherInfo {
}
