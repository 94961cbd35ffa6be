package com.dortevel.commonsdk.util.net;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 封装执行系统命令的工具类，此工具类可以执行两种类型的系统命令，常规命令和管理命令。
 */
public final class ShellUtils {

  private ShellUtils() {
    // Static-only utility. Throwing also stops instantiation through reflection.
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * 执行单条系统命令
   *
   * @param cmd         执行命令
   * @param isRoot      是否以 root 账号执行
   * @return CommandResult
   */
  public static CommandResult execCmd(final String cmd, final boolean isRoot) {
    return execCmd(new String[] { cmd }, isRoot, true);
  }

  /**
   * 执行多条系统命令
   *
   * @param commands    执行命令
   * @param isRoot      是否以 root 账号执行
   * @return CommandResult
   */
  public static CommandResult execCmd(final List<String> commands, final boolean isRoot) {
    // A null list becomes a null array, which the core overload treats as no command.
    return execCmd(commands == null ? null : commands.toArray(new String[] {}), isRoot, true);
  }

  /**
   * 执行多条系统命令
   *
   * @param commands    执行命令
   * @param isRoot      是否以 root 账号执行
   * @return CommandResult
   */
  public static CommandResult execCmd(final String[] commands, final boolean isRoot) {
    return execCmd(commands, isRoot, true);
  }

  /**
   * 执行单条系统命令
   *
   * @param cmd               执行命令
   * @param isRoot            是否以 root 账号执行
   * @param isNeedResultMsg   是否需要结果消息
   * @return CommandResult
   */
  public static CommandResult execCmd(final String cmd, final boolean isRoot,
      final boolean isNeedResultMsg) {
    return execCmd(new String[] { cmd }, isRoot, isNeedResultMsg);
  }

  /**
   * 执行多条系统命令
   *
   * @param commands          执行命令
   * @param isRoot            是否以 root 账号执行
   * @param isNeedResultMsg   是否需要结果消息
   * @return CommandResult
   */
  public static CommandResult execCmd(final List<String> commands, final boolean isRoot,
      final boolean isNeedResultMsg) {
    return execCmd(commands == null ? null : commands.toArray(new String[] {}), isRoot,
        isNeedResultMsg);
  }

  /**
   * 执行多条系统命令
   *
   * @param commands          执行命令
   * @param isRoot            是否以 root 账号执行
   * @param isNeedResultMsg   是否需要结果消息
   * @return CommandResult
   */
  public static CommandResult execCmd(final String[] commands, final boolean isRoot,
      final boolean isNeedResultMsg) {
    // -1 remains the result when no command is given or when starting or waiting on the process
    // throws.
    int result = -1;
    if (commands == null || commands.length == 0) {
      return new CommandResult(result, null, null);
    }

    Process process = null;
    BufferedReader successResult = null;
    BufferedReader errorResult = null;
    StringBuilder successMsg = null;
    StringBuilder errorMsg = null;

    DataOutputStream os = null;
    try {
      // One "su" or "sh" process receives every command on stdin, one per line, so all commands
      // share a single shell session. For example, a cd affects the commands after it.
      process = Runtime.getRuntime().exec((isRoot ? "su" : "sh"));
      os = new DataOutputStream(process.getOutputStream());
      for (String command : commands) {
        // Null entries are skipped. The rest run in list order.
        if (command == null) {
          continue;
        }
        // getBytes uses the platform default charset, while output is decoded as UTF-8.
        os.write(command.getBytes());
        os.writeBytes("\n");
        os.flush();
      }
      // "exit" ends the shell so waitFor can return. Without it the shell keeps waiting for input.
      os.writeBytes("exit\n");
      os.flush();
      // Both outputs are read to their end before waitFor, stderr on its own thread, so a command
      // that writes more than a pipe holds cannot stall the shell. Lines are joined with no
      // separator, so "a" and "b" become "ab".
      successMsg = new StringBuilder();
      errorMsg = new StringBuilder();
      successResult = new BufferedReader(
          new InputStreamReader(process.getInputStream(), "UTF-8"));
      errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
      final BufferedReader errorLines = errorResult;
      final StringBuilder errorText = errorMsg;
      Thread errorReader = new Thread(new Runnable() {
        @Override
        public void run() {
          try {
            String s;
            while ((s = errorLines.readLine()) != null) {
              errorText.append(s);
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      });
      errorReader.start();
      String s;
      while ((s = successResult.readLine()) != null) {
        successMsg.append(s);
      }
      errorReader.join();
      // This is the shell's exit status, which for a bare exit is the status of the last command
      // run.
      result = process.waitFor();
      if (!isNeedResultMsg) {
        successMsg = null;
        errorMsg = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Streams are closed and the process destroyed on every path, including exceptions.
      CloseUtils.closeIO(os, successResult, errorResult);
      if (process != null) {
        process.destroy();
      }
    }
    // A message is null when isNeedResultMsg is false or the failure happened before reading
    // began.
    return new CommandResult(result,
        successMsg == null ? null : successMsg.toString(),
        errorMsg == null ? null : errorMsg.toString());
  }

  /**
   * 返回的命令结果
   * <p>result 进程退出码，未执行时为 -1</p>
   * <p>successMsg 成功消息</p>
   * <p>errorMsg 错误消息</p>
   */
  public static class CommandResult {

    public int result;
    public String successMsg;
    public String errorMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
      this.result = result;
      this.successMsg = successMsg;
      this.errorMsg = errorMsg;
    }
  }

}
