package jmdb.util;

/**
 *
 * This is an information storage class that is used by jmdb.util.MovieInfoLookup to store information 
 *
 *
 */
public class MovieInfo {
	
	// Attributes
	private int movieId;
	private String year;
	/**
	 * Stays -1 until setIMDbId gets a positive value.
	 */
	private int IMDbId=-1;	// this is set to -1 if no IMDb Id is available
	
	// constructors
	public MovieInfo(){
		// default
	}
	/**
	 * 
	 * @param movieId
	 * @param year
	 */
	public MovieInfo(int movieId, String year){
		// The IMDb id is not set here and stays -1.
		this.movieId=movieId;
		this.year=year;
	}

	/**
	 * 
	 * @return Returns -1 if no IMDb Id is available. Else returns the id
	 */
	protected int getIMDbId(){
		return this.IMDbId;
	}
	
	/**
	 * 
	 * @return movie id
	 */
	protected int getMovieId(){
		return this.movieId;
	}
	
	/**
	 * 
	 * @return movie release year
	 */
	protected String getYear(){
		return this.year;
	}
	        
	/**
	 * sets the movies IMDb id
	 * @param IMDbId
	 */
	protected void setIMDbId(int IMDbId){
		// Zero and negative ids are ignored, so the previous value, -1 at first, is kept.
		if (IMDbId>0) this.IMDbId=IMDbId;
	}
	
	/**
	 * sets the movie id
	 * @param movieId unique id of a movie
	 */
	protected void setMovieId(int movieId){
		this.movieId=movieId;
	}
	
	/**
	 * sets the movies year of release
	 * @param year year of release
	 */
	protected void setYear(String year){
		this.year=year;
	}
	
}
