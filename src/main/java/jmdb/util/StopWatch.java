package jmdb.util;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * This is a small helper class for outputting a small stop watch.
 */
public class StopWatch {
	
	private Date oldDate;
	/**
	 * "00" pads to two digits; hours above 99 print in full.
	 */
	private DecimalFormat decFormat=new DecimalFormat("00");
	
	public StopWatch(){
		start();
	}

	/**
	 * This simply restarts the watch.
	 */
	public void restart(){
		// Prints the time since the last start, then resets it.
		stop();
		start();
	}
	
	/**
	 * This restarts the watch and logs an custom message.
	 * @param message The custom message.
	 */
	public void restart(String message){
		stop(message);
		start();
	}
	
	/**
	 * This starts the stop watch.
	 */
	public void start(){
		// stop does not reset this, so repeated stop calls all measure from the same start.
		oldDate = new Date();		
	}

	/**
	 * This logs to system.out only
	 */
	public void stop(){
		Date newDate = new Date();
		// Whole seconds only; milliseconds are dropped. Example: 3725000 ms gives 3725 s, printed
		// as 01 h 02 min 05 sec.
		long diff = (newDate.getTime()-oldDate.getTime())/1000;
		long h = diff/3600;
		long min = (diff % 3600)/60;
		long sec = (diff % 60);
		System.out.println("Last operation in "+decFormat.format(h)+" h "+decFormat.format(min)+" min "+decFormat.format(sec)+" sec");
	}

	/**
	 * This logs to system.out and to the JMDB log.
	 */
	public void stop(String message){
		Date newDate = new Date();
		long diff = (newDate.getTime()-oldDate.getTime())/1000;
		long h = diff/3600;
		long min = (diff % 3600)/60;
		long sec = (diff % 60);
		String report = 
			"Last operation in "+decFormat.format(h)+" h "+decFormat.format(min)+" min "+decFormat.format(sec)+" sec. - "+message;
		System.out.println(report);
		jmdb.base.JMDBMain.myJMDBMain.log(report);
	}

}
