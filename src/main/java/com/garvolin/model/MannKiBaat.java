package com.garvolin.model;

import java.util.ArrayList;

/**
 * Representation of Mann Ki Baat configurations (live episode) and episodes
 * */
public class MannKiBaat {
	public LiveEpisode liveEpisode;
	/**
	 * Holds Episode objects; stays null unless an episodes element closes.
	 */
	public ArrayList episodes;
}
