/*
 * Keeps login tokens in two expiring in-memory maps, one keyed by token string and one by
 * username, backed by stored rows through TokenRepo. Every lookup that misses a map clears both
 * maps and reloads all stored tokens, dropping expired ones, so the stored rows survive restarts.
 * All public methods are static and synchronized on the class, which serializes map access and
 * reloads.
 */
package com.obviro.core.rest.auth;

import com.obviro.common.binder.Factory;
import net.jodah.expiringmap.ExpirationPolicy;
import net.jodah.expiringmap.ExpiringMap;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.core.rest.auth.domain.AuthToken;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class TokenManager {	
	private static SecureRandom 				random 		= new SecureRandom();
	/**
	 * Entries expire 24 hours after insertion by default; variable expiration lets reloaded tokens
	 * get their remaining lifetime instead.
	 */
	private static ExpiringMap<String, AuthToken> 	tokenMap 	= ExpiringMap.builder().variableExpiration().expiration(24, TimeUnit.HOURS).expirationPolicy(ExpirationPolicy.CREATED).build();
	private static ExpiringMap<String, AuthToken> 	userMap 	= ExpiringMap.builder().variableExpiration().expiration(24, TimeUnit.HOURS).expirationPolicy(ExpirationPolicy.CREATED).build();
	private static TokenRepo				  	tokenRepo 	= new TokenRepo();
	private static final Logger 					log 		= org.apache.log4j.Logger.getLogger(TokenManager.class);
	
	public static synchronized boolean isValidToken(String tokenString) {
		//If not found in tokenMap load tokens from db to see if the token exists
		if (tokenMap.containsKey(tokenString)) {
			return true;
		}
		loadPersistentTokens();
		return tokenMap.containsKey(tokenString);
	}

	public static synchronized AuthToken generateToken(String username) {
		AuthToken token = null;
		//If not found in userMap load tokens from db to see if a token exists for this user
		if (!userMap.containsKey(username)) {
			loadPersistentTokens();
		}
		//Return existing token with time remaining rather than creating a brand new one for this same user
		if (userMap.containsKey(username)) {
			token = userMap.get(username);
		}
		// A user who already holds a live token gets that same token back, with its original
		// expiry, rather than a new one.
		if (token != null) {
			return token;
		}
		
		// Generate new token for this user
		String tokenString = getRandomToken();
		Date issuedDate = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(issuedDate);
		// Expiry is issue time plus the map's default in seconds: 86,400,000 ms divided by 1000
		// gives 86,400 seconds, so a token issued at 10:00 expires at 10:00 the next day.
		calendar.add(Calendar.SECOND, (int) (tokenMap.getExpiration()/1000));
		AuthToken authToken = new AuthToken();
		authToken.setTokenId(tokenString);
		authToken.setIssued(issuedDate);
		authToken.setExpires(calendar.getTime());
		authToken.setUsername(username);
		userMap.put(username, authToken);
		tokenMap.put(tokenString, authToken);
		// The maps are filled before persisting and the result is not checked; a token that failed
		// to save lives only until the next reload clears the maps.
		persistNewToken(authToken);
		return authToken;
	}

	public static synchronized String getUserFromToken(String tokenString) {
		//If not found in tokenMap load tokens from db to see if the token exists
		if (tokenMap.get(tokenString) == null) {
			loadPersistentTokens();
		}
		AuthToken authToken = tokenMap.get(tokenString);
		if (authToken != null) {
			return authToken.getUsername();
		}
		return null;
	}

	private static String getRandomToken() {
		// 130 random bits written in base 32 give at most 26 characters; leading zero digits are
		// dropped, so some tokens are shorter.
		return new BigInteger(130, random).toString(32);
	}

	private static boolean persistNewToken(AuthToken token) {
		boolean success = false;
		IUnitOfWork unitOfWork = null;
		log.info(String.format("Persisting new token for user '%s'", token.getUsername()));
		if (token == null || token.getUsername().isEmpty() || token.getTokenId().isEmpty()) {
			log.warn("Received null or empty token in persistNewToken()");
			return false;
		}
		// Remove token for this same user if it exists, add token new token and save
		try {
			// A failing remove is only logged so the add is still tried; the commit after the add
			// covers both.
			unitOfWork = Factory.getInstance(IUnitOfWork.class);
			tokenRepo.remove(token);
		} catch (Exception e) {
			log.error("Exception during tokenRepo.remove(): "+e.getMessage());
		}
		try {
			tokenRepo.add(token);
			if (unitOfWork != null) {
				unitOfWork.commit();
			}
			success = true;
		} catch (Exception e) {
			log.error("Exception during tokenRepo.add(): "+e.getMessage());
			if (unitOfWork != null) {
				unitOfWork.rollback();
			}
		}
		log.info("Token was successfully persisted: "+success);
		return success;
	}
	

	/**
	 * Both maps are cleared first, so if the query fails they stay empty and every token counts as
	 * unknown until a later reload succeeds.
	 */
	private static synchronized void loadPersistentTokens() {
		log.info("Loading ALL persistent tokens from database");
		IUnitOfWork unitOfWork = null;
    	tokenMap.clear();
    	userMap.clear();
    	List<AuthToken> tokenList = new ArrayList<AuthToken>();
		try {
			unitOfWork = Factory.getInstance(IUnitOfWork.class);
			tokenList = tokenRepo.find();
		} catch (Exception e) {
			log.error("Exception loading tokens from database: "+e.getMessage());
		}
		log.info("Number of tokens loaded: "+tokenList.size());
		Date currentDate = new Date();
		for (AuthToken authToken : tokenList) {
	    	// Tokens already expired, or issued later than now, are deleted from the table and
	    	// skipped; the deletions go out with the final commit.
	    	if (authToken.getExpires().before(currentDate) || authToken.getIssued().after(currentDate)) {
	    		try {
					tokenRepo.remove(authToken);
					log.info(String.format("Removed EXPIRED token from db for user '%s'", authToken.getUsername()));
	    		}
				catch (Exception e) { log.error("Exception removing expired token from database: "+e.getMessage()); }
	    		continue;
	    	}
	    	userMap.put(authToken.getUsername(), authToken);
	    	tokenMap.put(authToken.getTokenId(), authToken);
			// Each kept entry lives only its remaining time: a token expiring two hours from now
			// gets 7,200,000 ms in both maps.
			Long milliSecondsRemaining = authToken.getExpires().getTime()-currentDate.getTime();
	    	userMap.setExpiration(authToken.getUsername(), milliSecondsRemaining, TimeUnit.MILLISECONDS);
	    	tokenMap.setExpiration(authToken.getTokenId(), milliSecondsRemaining, TimeUnit.MILLISECONDS);
    		log.info(String.format("Loaded token for user '%s'", authToken.getUsername()));
    		log.info(String.format("Token for user '%s' expires in '%d' seconds", authToken.getUsername(), milliSecondsRemaining/1000));
		}
		if (unitOfWork != null) {
			unitOfWork.commit();
		}
	}
	
}
