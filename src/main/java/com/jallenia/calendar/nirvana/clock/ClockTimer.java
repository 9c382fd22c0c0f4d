/*
 * Self-contained methods with no shared state. Static greeting printers, clock-direction checks
 * based on System.currentTimeMillis, Date factories returning the current moment, always-throwing
 * methods and empty counting loops each stand alone. Callers may invoke them in any order, since
 * none depends on another's result.
 */
package com.jallenia.calendar.nirvana.clock;

import java.util.Date;

public class ClockTimer {
  /**
   * Prints "Hello" followed by a line separator whatever args holds, including null.
   */
  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The first reading is fixed as the baseline; each branch test reads the clock again, so the
   * printed message depends on readings taken at different instants.
   */
  void checkTimeFlow11(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally: the thrown checked Exception is caught at once and rethrown as an
   * unchecked RuntimeException with the original as its cause.
   */
  void throwFailed11(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  void throwFailed12(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  void throwFailed13(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  /**
   * Returns a fresh Date stamped with the time of the call; it is not cached, so two calls a
   * millisecond apart differ.
   */
  Date newDate11(){
    Date date = new Date();
    return date;
  }
  void checkTimeFlow12(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailed14(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  Date newDate12(){
    Date date = new Date();
    return date;
  }

  Date newDate13(){
    Date date = new Date();
    return date;
  }

  Date newDate14(){
    Date date = new Date();
    return date;
  }
  void checkTimeFlow13(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate15(){
    Date date = new Date();
    return date;
  }

  /**
   * With an empty body the loop just advances i from 0 to 10 and exits; i is not visible
   * afterwards.
   */
  void loopTenTimes11(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes12(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes13(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes14(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes15(){
    for (int i = 0; i < 10; i++);
  }

}
