package com.obviro.core.webservices;

import static org.junit.Assert.assertEquals;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWMutatorException;

import java.lang.reflect.Proxy;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/** The web service execution centre's form filling the event bean from the submitted request. */
public class OWSoapServletTest
{
    /** Keeps the value the form hands it, before its own conversion of text. */
    public static class DueBean extends AbstractNPBean
    {
        private Date due;
        Object given;

        @Override
        public boolean storeProperty(OWAttributeValuePair prop) throws OWMutatorException
        {
            given = prop.getValue();
            return super.storeProperty(prop);
        }

        public Date getDue()
        {
            return due;
        }

        public void setDue(Date due)
        {
            this.due = due;
        }
    }

    @Test
    public void submittedDateIsStoredAsADate() throws Exception
    {
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletRequest.class},
                (proxy, method, args) -> method.getName().equals("getParameter") && "Due".equals(args[0]) ? "12/31/2020" : null);
        DueBean bean = new DueBean();
        new OWSoapServlet().populateBeanFromreq(bean, request);
        assertEquals(OWSoapServlet.formatter.parse("12/31/2020"), bean.given);
    }
}
