/*
 * Supplies login answers for a RADIUS or standard JAAS exchange. Each handle call walks the
 * callback array in order and fills name and password callbacks from the constructor's values. It
 * also answers challenge, text-input, language and confirmation prompts, and records the response
 * attributes of challenge, accept, reject and bad-packet callbacks in lastAttributes. RADIUS
 * callbacks are acted on only when isReady() is true. The retry counter lives as long as the
 * handler, so ClientException resends are limited across all handle calls, not per call.
 */
package com.obviro.extensions;

import com.theorem.radius3.AttributeList;
import com.theorem.radius3.login.AccessAccept;
import com.theorem.radius3.login.AccessBadPacket;
import com.theorem.radius3.login.AccessChallenge;
import com.theorem.radius3.login.AccessReject;
import com.theorem.radius3.login.ClientException;
import com.theorem.radius3.login.RADIUSConfirmationCallback;
import com.theorem.radius3.login.RADIUSLanguageCallback;
import com.theorem.radius3.login.RADIUSNameCallback;
import com.theorem.radius3.login.RADIUSPasswordCallback;
import com.theorem.radius3.login.RADIUSTextInputCallback;
import com.theorem.radius3.login.RADIUSTextOutputCallback;
import com.theorem.radius3.login.SetAccessRequestAttributes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Handler class that implements a simple Callback mechanism.
 * It handles both the RADIUS login callbacks and the standard
 * name and password callbacks. The implementation simply sets the
 * given username and password and also keeps track of how
 * many times a ClientException needs to resend
 * the access request to the server.
 */
public class OWLoginCallbackHandler implements CallbackHandler {
	
	/**
	 * Username given to every name callback; handle never changes it.
	 */
	private String tmpUsername;
	/**
	 * Password array held by reference, not copied, and set to null once a standard
	 * PasswordCallback has been answered.
	 */
	private char[] tmpPassword;
	/**
	 * Count of ClientException retries already asked for; never reset.
	 */
	private int retryCount = 0;
	/**
	 * Response attributes from the latest challenge, accept, bad-packet or reject callback; null
	 * until one arrives, and package-visible so code in this package can read them after login.
	 */
	AttributeList lastAttributes;
	/**
	 * Resend limit compared against the post-incremented retryCount.
	 */
	private static final int RETRIES = 3;
	
	
	/**
	 * Keeps the credentials that handle hands out later; neither argument is checked for null.
	 */
	public OWLoginCallbackHandler(String username, char[] password) {
		this.tmpUsername = username;
		this.tmpPassword = password;
	}
	

    /**
     * The first matching branch serves each callback, so a callback is answered at most once per
     * call.
     */
    public void handle( Callback[] callbacks )
        throws IOException, UnsupportedCallbackException
    {
        Callback item = null;

        for ( int i = 0; i < callbacks.length; i++ )
        {
            item = callbacks[i];

            // Null entries are skipped, not rejected.
            if ( item == null )
            {
                continue;
            }
            else if ( item instanceof SetAccessRequestAttributes )
            {
                SetAccessRequestAttributes callback = 
                    ( SetAccessRequestAttributes ) item;

                // In this and every other RADIUS branch, a callback that is not ready is left
                // untouched and the loop moves on.
                if ( callback.isReady() )
                {
                    AttributeList attrList = new AttributeList();
                    attrList.addAttribute( 203,
                                           "Prompt Me!" );
                    callback.setRequestAttributes( attrList );
                }
            }
            else if ( item instanceof RADIUSNameCallback )
            {
                RADIUSNameCallback callback = ( RADIUSNameCallback ) item;

                if ( callback.isReady() )
                {
                    callback.setName(tmpUsername);
                }
            }
            else if ( item instanceof RADIUSPasswordCallback )
            {
                RADIUSPasswordCallback callback = 
                    ( RADIUSPasswordCallback ) item;

                if ( callback.isReady() )
                {
                    callback.setPassword(tmpPassword);
                }
            }
            else if ( item instanceof AccessChallenge )
            {
                AccessChallenge callback = ( AccessChallenge ) item;

                if ( callback.isReady() )
                {
                    // A fresh list per challenge, so the reply carries only this one attribute.
                    AttributeList attrList = new AttributeList();
                    // reply message attribute
                    attrList.addAttribute( 18,
                                           "I accept your challenge!" );
                    callback.setRequestAttributes( attrList );
                    // save them for display after login
                    lastAttributes = callback.getResponseAttributes();
                }
            }
            else if ( item instanceof RADIUSTextInputCallback )
            {
                RADIUSTextInputCallback callback = 
                    ( RADIUSTextInputCallback ) item;

                if ( callback.isReady() )
                {
                    // The prompt plus a space goes to standard output, then one line is read from
                    // standard input.
                    System.out.print( callback.getPrompt() + ' ' );
                    try
                    {
                        // readLine returns null at end of input, and that null is passed to
                        // setText unchanged.
                        BufferedReader in =
                            new BufferedReader( new InputStreamReader( 
                                                                      System.in ) );
                        callback.setText( in.readLine() );
                    }
                    catch ( IOException ioe )
                    {
                        // A read failure is answered with empty text instead of ending handle.
                        callback.setText( "" );
                    }
                }
            }
            else if ( item instanceof RADIUSLanguageCallback )
            {
                RADIUSLanguageCallback callback = 
                    ( RADIUSLanguageCallback ) item;

                if ( callback.isReady() )
                {
                    // Every language prompt gets this same fixed locale.
                    callback.setLocale( new Locale( "CA", "en" ) );
                }
            }
            else if ( item instanceof RADIUSConfirmationCallback )
            {
                RADIUSConfirmationCallback callback =
                    ( RADIUSConfirmationCallback ) item;

                if ( callback.isReady() )
                {
                    // Always selects option index 2, whatever options the callback offers.
                    callback.setSelectedIndex( 2 );
                }
            }
            else if ( item instanceof AccessAccept )
            {
                AccessAccept callback = ( AccessAccept ) item;

                if ( callback.isReady() )
                {
                    lastAttributes = callback.getResponseAttributes();
                }
            }
            else if ( item instanceof AccessBadPacket )
            {
                AccessBadPacket callback = ( AccessBadPacket ) item;

                if ( callback.isReady() )
                {
                    // Only prints the error text; handling continues with the next callback rather
                    // than failing.
                    System.out.println( "Bad packet received: "
                                        + callback.errorString() );
                    // save attrs
                    lastAttributes = callback.getResponseAttributes();
                }
            }
            else if ( item instanceof AccessReject )
            {
                AccessReject callback = ( AccessReject ) item;

                if ( callback.isReady() )
                {
                    // save attrs of the access reject
                    lastAttributes = callback.getResponseAttributes();
                }
            }
            else if ( item instanceof RADIUSTextOutputCallback )
            {
                RADIUSTextOutputCallback callback = 
                    ( RADIUSTextOutputCallback ) item;

                if ( callback.isReady() )
                {
                    // Types 0, 1 and 2 print with INFO, WARNING and ERROR prefixes; any other
                    // value throws IOException, leaving the remaining callbacks unanswered.
                    switch ( callback.getMessageType() )
                    {
                        case 0:
                            System.out.println( "INFO: "
                                                + callback.getMessage() );
                            break;
                        case 1:
                            System.out.println( "WARNING: "
                                                + callback.getMessage() );
                            break;
                        case 2:
                            System.out.println( "ERROR: "
                                                + callback.getMessage() );
                            break;
                        default:
                            throw new IOException( "Unsupported message type: "
                                                   + callback.getMessageType() );
                    }
                }
            }
            else if ( item instanceof ClientException )
            {
                ClientException callback = ( ClientException ) item;

                // Example: the first three ClientExceptions see retryCount 0, 1 and 2, all below
                // 3, and pass true. The fourth sees 3 and passes false, and the counter keeps
                // rising after that.
                if ( callback.isReady() )
                {
                    // resend 3 times then give up...
                    callback.resend( ( retryCount++ < RETRIES ) );
                }
            }
            else if ( item instanceof NameCallback )
            {
                ( ( NameCallback ) callbacks[i] ).setName( tmpUsername );
            }
            else if ( item instanceof PasswordCallback )
            {
                ( ( PasswordCallback ) callbacks[i] ).setPassword( tmpPassword );
                // Later password requests, in this call or a later one, receive null; the array's
                // characters are not overwritten here.
                tmpPassword = null;
            }
            else
            {
                // Stops at the first unknown callback; callbacks after it stay unanswered.
                throw new UnsupportedCallbackException( callbacks[i],
                                                        "Unrecognized Callback" );
            }
        }

    }
}
