package com.obviro.common.utility;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.job.IOWJobServiceDefs;

import java.util.ArrayList;

/**
 * Job实用方法
 */
public class OWJobUtility
    implements IOWJobServiceDefs
{
    /**
     * 检查指定的任务是否是一个 root 任务
     *
     * @param jobid 要检查的任务ID
     * @return 目前总是返回 true
     */
    public final static boolean isRootJob(String jobid)
        throws OWUserException
    {
        // Declares OWUserException, so callers must handle it, although none of these bodies ever
        // throws it or reads jobid.
        return true;
    }

    /**
     * 得到一个任务的深度级
     *
     * @param jobid 要检查的任务ID
     * @return 目前总是返回 0
     */
    public final static int getJobLevel(String jobid)
        throws OWUserException
    {
        return 0;
    }

    /**
     * 得到一个任务的模块名
     *
     * @param jobid 要检查的任务ID
     * @return 目前总是返回 null
     *
     */
    public final static String getJobLogCategory(String jobid)
        throws OWUserException
    {
        return null;
    }

    /**
     * 给出一个任务,并得到他的生成树root job
     *
     * @param jobid 任务ID
     * @return 目前总是返回 null
     */
    public final static String getRootJobID(String jobid)
        throws OWUserException
    {
        return null;
    }

    /**
     * 给出一个任务,返回他的父任务
     *
     * @param jobid 任务 ID
     * @return 目前总是返回 null
     */
    public final static String getJobIDOfParent(String jobid)
        throws OWUserException
    {
        return null;
    }

    /**
     * 给出一个任务，返回他的所有父任务
     * @param jobid 任务ID
     * @param includeSelf 是否包括自已
     * @return 目前总是返回 null
     */
    public final static ArrayList getJobIDsOfAllParent(String jobid, boolean includeSelf)
        throws OWUserException
    {
        // Returns null rather than an empty list, so callers iterating the result must check for
        // null first.
        return null;
    }
}
