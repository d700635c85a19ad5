/*
 * Starts the host and deploys appserver as OWServerStart does, then creates the REST token table
 * through the schema update. It generates a token, makes the manager reload from the database, and
 * checks that the token still maps to its user. At the end the token row is removed through
 * TokenRepo and the unit of work is committed.
 */
package com.obviro.core.persistence.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.core.rest.auth.TokenManager;
import com.obviro.core.rest.auth.TokenRepo;
import com.obviro.server.OWServerStart;

import java.io.File;

import org.junit.Test;

/**
 * The REST auth tokens in their Hibernate table, on the server's parts started as OWServerStart does (the data
 * source java:/userpool; OWModule loaded by the property loader). Needs the MariaDB of .ci/mariadb.sh.
 */
public class PersistenceModuleMariaDBTest
{
    @Test
    public void restTokenIsStoredInTheDatabaseAndReadBack() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", new File("target/classes").getAbsolutePath());
        OWServerStart start = new OWServerStart();
        start.startHost();
        start.deploy("appserver");
        // the token table, as the installer's schema update makes it for each indexed product
        assertTrue(HibernateSchemas.evolveEntityIndexedProduct("com.obviro.core.rest", true));

        String token = TokenManager.generateToken("tokentest").getTokenId();
        // an unknown token makes the manager drop what it holds and load the tokens from the database
        assertFalse(TokenManager.isValidToken("no-such-token"));
        // The user is resolved after the reload, so this answer comes from the row read back from
        // the table.
        assertEquals("tokentest", TokenManager.getUserFromToken(token));

        IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
        TokenRepo repo = new TokenRepo();
        repo.remove(repo.get("tokentest"));
        // The removal is committed through the unit of work obtained from the binder, the same
        // Factory the server's modules were loaded into.
        uow.commit();
    }
}
