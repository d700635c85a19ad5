package com.obviro.enterprise.threadpools;

import javax.security.auth.Subject;

/**
 * Both pools call this on the submitting thread once per submission, so the Subject is captured
 * when a task is submitted, not when it runs.
 */
public interface IThreadSubjectProvider
{
    /**
     * 
     * @return Subject to be used when processing thread tasks. May not need to implement this interface if JAAS authorization is not in scope
     */
    public Subject provideSubject();

}
