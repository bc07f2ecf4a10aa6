/*
 * An empty class that declares only the type, with no members.
 */
package com.garlevel.helper;

public class opponentProfileControl  {

}
